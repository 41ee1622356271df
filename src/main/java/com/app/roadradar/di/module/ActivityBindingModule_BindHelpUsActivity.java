/*
 * Makes HelpUsActivity injectable: the subcomponent here injects a single activity instance, and
 * its factory is placed in the injector-factory map under HelpUsActivity.class.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.helpus.HelpUsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindHelpUsActivity.HelpUsActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindHelpUsActivity {

  /**
   * Private constructor, because the class only carries abstract bindings and is never
   * instantiated.
   */
  private ActivityBindingModule_BindHelpUsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HelpUsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpUsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HelpUsActivitySubcomponent extends AndroidInjector<HelpUsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpUsActivity> {}
  }
}
