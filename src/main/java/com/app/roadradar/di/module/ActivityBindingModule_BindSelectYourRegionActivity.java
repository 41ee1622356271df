/*
 * Lets SelectYourRegionActivity receive injected members by declaring a subcomponent for it and
 * contributing that subcomponent's factory to the Class-keyed injector-factory map.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.region.SelectYourRegionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindSelectYourRegionActivity.SelectYourRegionActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSelectYourRegionActivity {

  private ActivityBindingModule_BindSelectYourRegionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SelectYourRegionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectYourRegionActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent its single inject method for this activity
   * type, and no modules or scope are declared on it.
   */
  @Subcomponent
  public interface SelectYourRegionActivitySubcomponent
      extends AndroidInjector<SelectYourRegionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectYourRegionActivity> {}
  }
}
