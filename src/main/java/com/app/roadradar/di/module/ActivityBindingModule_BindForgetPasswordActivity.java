/*
 * Wires ForgotPasswordActivity into member injection by declaring a subcomponent for it and adding
 * that subcomponent's factory to the Class-keyed map of injector factories.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.auth.forgot.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindForgetPasswordActivity.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindForgetPasswordActivity {

  private ActivityBindingModule_BindForgetPasswordActivity() {}

  /**
   * The value is bound under the class ForgotPasswordActivity, and a second module using the same
   * key would be a duplicate-key error when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordActivitySubcomponent
      extends AndroidInjector<ForgotPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {}
  }
}
