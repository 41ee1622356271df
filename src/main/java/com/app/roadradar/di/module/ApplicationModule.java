/*
 * Supplies one OkHttpClient, one Retrofit and one IApiService per component. Retrofit is built on
 * the client, and the API proxy is built from Retrofit.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.R;
import com.app.roadradar.api.IApiService;
import com.app.roadradar.base.App;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the network stack. The server address is the api_base_url setting.
 */
@Module
public class ApplicationModule {

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient() {
        // A client with OkHttp's default timeouts and no interceptors.
        return new OkHttpClient.Builder().build();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Retrofit's baseUrl throws IllegalArgumentException unless the URL's path ends in "/".
        // The api_base_url string must therefore end with a slash.
        return new Retrofit.Builder()
                .baseUrl(App.getInstance().getString(R.string.api_base_url))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    IApiService provideIApiService(Retrofit retrofit) {
        // Builds a proxy whose methods turn IApiService's annotations into HTTP calls.
        return retrofit.create(IApiService.class);
    }
}
