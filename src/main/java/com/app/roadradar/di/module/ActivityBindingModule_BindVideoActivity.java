/*
 * Gives VideoActivity a child injection subcomponent and binds that subcomponent's factory into
 * the Class-keyed map of AndroidInjector factories.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.splash.VideoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindVideoActivity.VideoActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindVideoActivity {

  private ActivityBindingModule_BindVideoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoActivitySubcomponent.Factory builder);

  /**
   * Declares no modules, so only parent-graph bindings and the activity instance are available
   * while it injects.
   */
  @Subcomponent
  public interface VideoActivitySubcomponent extends AndroidInjector<VideoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoActivity> {}
  }
}
