/*
 * Registers SignUpActivity with the injection map by declaring a child subcomponent for it and
 * binding the subcomponent's factory under SignUpActivity.class.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.auth.signup.SignUpActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindSignUpActivity.SignUpActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSignUpActivity {

  private ActivityBindingModule_BindSignUpActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SignUpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpActivitySubcomponent.Factory builder);

  /**
   * Listing this interface in the module's subcomponents attribute makes it a child of the graph
   * that installs the module.
   */
  @Subcomponent
  public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpActivity> {}
  }
}
