/*
 * Registers PDFViewActivity for member injection: a subcomponent for the activity is declared, and
 * its factory is added to the map of injector factories under PDFViewActivity.class.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.auth.signup.PDFViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindPDFViewActivity.PDFViewActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindPDFViewActivity {

  private ActivityBindingModule_BindPDFViewActivity() {}

  /**
   * The wildcard Factory type lets factories for different activity classes share one map value
   * type.
   */
  @Binds
  @IntoMap
  @ClassKey(PDFViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PDFViewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PDFViewActivitySubcomponent extends AndroidInjector<PDFViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PDFViewActivity> {}
  }
}
