/*
 * Enables member injection for SettingActivity: its subcomponent is declared here and its factory
 * is entered in the Class-keyed map of AndroidInjector factories.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.setting.SettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSettingActivity {

  private ActivityBindingModule_BindSettingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingActivity> {}
  }
}
