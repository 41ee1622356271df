/*
 * Builds the root singleton Dagger graph from the context, application, Android-support injection
 * and activity-binding modules. A caller obtains it through the Builder, handing in the
 * Application, and then uses it to inject the App object.
 */
package com.app.roadradar.di.component;

import android.app.Application;

import com.app.roadradar.base.App;
import com.app.roadradar.di.module.ActivityBindingModule;
import com.app.roadradar.di.module.ApplicationModule;
import com.app.roadradar.di.module.ContextModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;
import dagger.android.support.DaggerApplication;

import javax.inject.Singleton;

/**
 * It injects the App class with Dagger
 */
@Singleton
@Component(modules = {
        ContextModule.class,
        ApplicationModule.class,
        AndroidSupportInjectionModule.class,
        ActivityBindingModule.class
})
public interface ApplicationComponent extends AndroidInjector<DaggerApplication> {

    @Component.Builder
    interface Builder {
        /**
         * The Application passed here becomes a binding in the graph, which ContextModule then
         * exposes as Context.
         */
        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();
    }

    void inject(App app);
}
