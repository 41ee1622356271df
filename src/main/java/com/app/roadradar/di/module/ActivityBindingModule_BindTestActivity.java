/*
 * Registers TestActivity for member injection by declaring its subcomponent and contributing the
 * subcomponent's factory to the map of injector factories keyed by class.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.splash.TestActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindTestActivity.TestActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindTestActivity {

  /**
   * Private constructor, as the module exists only for its abstract bindings.
   */
  private ActivityBindingModule_BindTestActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TestActivitySubcomponent extends AndroidInjector<TestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TestActivity> {}
  }
}
