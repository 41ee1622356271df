/*
 * Declares the injection subcomponent for PaymentActivity and binds its factory into the
 * Class-keyed map. The module is named after the bindSubscribePlanActivity method rather than the
 * activity.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.plan.PaymentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindSubscribePlanActivity.PaymentActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSubscribePlanActivity {

  private ActivityBindingModule_BindSubscribePlanActivity() {}

  /**
   * Keyed by PaymentActivity.class, so this is the factory chosen when a PaymentActivity is
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentActivitySubcomponent extends AndroidInjector<PaymentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentActivity> {}
  }
}
