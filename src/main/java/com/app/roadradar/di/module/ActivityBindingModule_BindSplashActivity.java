/*
 * Makes SplashActivity injectable through a subcomponent of its own, whose factory is added to the
 * injector-factory map under SplashActivity.class.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSplashActivity {

  private ActivityBindingModule_BindSplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    /**
     * The factory takes the activity instance itself, so that instance is available inside the
     * subcomponent while its members are injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
