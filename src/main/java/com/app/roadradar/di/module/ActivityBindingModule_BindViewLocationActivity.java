/*
 * Enables injection for ViewLocationActivity: the subcomponent declared below injects one
 * activity, and its factory is added to the injector-factory map under ViewLocationActivity.class.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.viewlocation.ViewLocationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindViewLocationActivity.ViewLocationActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindViewLocationActivity {

  private ActivityBindingModule_BindViewLocationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ViewLocationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewLocationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ViewLocationActivitySubcomponent extends AndroidInjector<ViewLocationActivity> {
    /**
     * Its create method takes the activity and returns a subcomponent built for that instance,
     * which then injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewLocationActivity> {}
  }
}
