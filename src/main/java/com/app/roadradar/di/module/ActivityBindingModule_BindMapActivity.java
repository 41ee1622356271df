/*
 * Gives MapActivity its own injection subcomponent and adds the subcomponent's factory to the
 * class-keyed injector map that the parent graph collects.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.home.MapActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMapActivity.MapActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMapActivity {

  private ActivityBindingModule_BindMapActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {
    /**
     * create(activity) on this factory builds a subcomponent for that instance, whose inject call
     * fills the activity's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapActivity> {}
  }
}
