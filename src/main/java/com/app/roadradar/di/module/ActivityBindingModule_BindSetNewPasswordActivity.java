/*
 * Declares the injection subcomponent for ResetPasswordActivity and binds its factory into the
 * injector-factory map. The module's name follows the bindSetNewPasswordActivity method, not the
 * activity class.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.auth.resetpassword.ResetPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindSetNewPasswordActivity.ResetPasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSetNewPasswordActivity {

  /**
   * Private constructor prevents instances, since only the abstract bindings are used.
   */
  private ActivityBindingModule_BindSetNewPasswordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {}
  }
}
