/*
 * Wires EmailActivity into member injection with its own subcomponent and a map entry for the
 * subcomponent's factory. The module name follows the bindViewFbEMailActivity method.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.auth.signup.EmailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindViewFbEMailActivity.EmailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindViewFbEMailActivity {

  private ActivityBindingModule_BindViewFbEMailActivity() {}

  /**
   * Binding under EmailActivity.class makes this factory the one used when an EmailActivity is
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EmailActivitySubcomponent extends AndroidInjector<EmailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailActivity> {}
  }
}
