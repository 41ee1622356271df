/*
 * Supplies IApiService to the graph by calling ApplicationModule.provideIApiService with a
 * Retrofit taken from the injected provider. get() reads the provider on each call and delegates
 * to the static helper, which rejects a null result.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.api.IApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideIApiServiceFactory implements Factory<IApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideIApiServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IApiService get() {
    // Nothing is cached here: each get() fetches Retrofit again and runs the module method again.
    return provideIApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideIApiServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideIApiServiceFactory(module, retrofitProvider);
  }

  public static IApiService provideIApiService(ApplicationModule instance, Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message instead of
    // entering the graph.
    return Preconditions.checkNotNull(instance.provideIApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
