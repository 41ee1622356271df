/*
 * Connects HomeActivity to the application graph through a child subcomponent whose factory is
 * contributed to the Class-keyed map of AndroidInjector factories.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.home.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindHomeActivity {

  private ActivityBindingModule_BindHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so the activity can receive only bindings from the parent graph plus
   * the instance itself.
   */
  @Subcomponent
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
