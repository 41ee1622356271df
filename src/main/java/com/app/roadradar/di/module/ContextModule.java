package com.app.roadradar.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Binds;

/**
 * It provides Application Context to the App
 */
@dagger.Module
public abstract class ContextModule {
    /**
     * Injected Context is always the Application supplied to the component builder.
     */
    @Binds
    abstract Context provideContext(Application application);
}
