package com.app.roadradar.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.lifecycle.ViewModel;

import com.app.roadradar.api.IApiService;
import com.app.roadradar.base.App;
import com.app.roadradar.di.module.ActivityBindingModule_BindForgetPasswordActivity;
import com.app.roadradar.di.module.ActivityBindingModule_BindHelpUsActivity;
import com.app.roadradar.di.module.ActivityBindingModule_BindHomeActivity;
import com.app.roadradar.di.module.ActivityBindingModule_BindLoginActivity;
import com.app.roadradar.di.module.ActivityBindingModule_BindMapActivity;
import com.app.roadradar.di.module.ActivityBindingModule_BindPDFViewActivity;
import com.app.roadradar.di.module.ActivityBindingModule_BindSelectYourRegionActivity;
import com.app.roadradar.di.module.ActivityBindingModule_BindSetNewPasswordActivity;
import com.app.roadradar.di.module.ActivityBindingModule_BindSettingActivity;
import com.app.roadradar.di.module.ActivityBindingModule_BindSignUpActivity;
import com.app.roadradar.di.module.ActivityBindingModule_BindSplashActivity;
import com.app.roadradar.di.module.ActivityBindingModule_BindSubscribePlanActivity;
import com.app.roadradar.di.module.ActivityBindingModule_BindTestActivity;
import com.app.roadradar.di.module.ActivityBindingModule_BindVideoActivity;
import com.app.roadradar.di.module.ActivityBindingModule_BindViewFbEMailActivity;
import com.app.roadradar.di.module.ActivityBindingModule_BindViewLocationActivity;
import com.app.roadradar.di.module.ActivityBindingModule_WebViewActivity;
import com.app.roadradar.di.module.ApplicationModule;
import com.app.roadradar.di.module.ApplicationModule_ProvideIApiServiceFactory;
import com.app.roadradar.di.module.ApplicationModule_ProvideOkHttpClientFactory;
import com.app.roadradar.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.app.roadradar.ui.auth.forgot.ForgotPasswordActivity;
import com.app.roadradar.ui.auth.forgot.ForgotPasswordActivity_MembersInjector;
import com.app.roadradar.ui.auth.login.LoginActivity;
import com.app.roadradar.ui.auth.login.LoginActivity_MembersInjector;
import com.app.roadradar.ui.auth.resetpassword.ResetPasswordActivity;
import com.app.roadradar.ui.auth.resetpassword.ResetPasswordActivity_MembersInjector;
import com.app.roadradar.ui.auth.signup.EmailActivity;
import com.app.roadradar.ui.auth.signup.EmailActivity_MembersInjector;
import com.app.roadradar.ui.auth.signup.PDFViewActivity;
import com.app.roadradar.ui.auth.signup.SignUpActivity;
import com.app.roadradar.ui.auth.signup.SignUpActivity_MembersInjector;
import com.app.roadradar.ui.auth.signup.WebViewActivity;
import com.app.roadradar.ui.auth.signup.WebViewActivity_MembersInjector;
import com.app.roadradar.ui.helpus.HelpUsActivity;
import com.app.roadradar.ui.helpus.HelpUsActivity_MembersInjector;
import com.app.roadradar.ui.home.HomeActivity;
import com.app.roadradar.ui.home.MapActivity;
import com.app.roadradar.ui.home.MapActivity_MembersInjector;
import com.app.roadradar.ui.plan.PaymentActivity;
import com.app.roadradar.ui.plan.PaymentActivity_MembersInjector;
import com.app.roadradar.ui.region.SelectYourRegionActivity;
import com.app.roadradar.ui.setting.SettingActivity;
import com.app.roadradar.ui.setting.SettingActivity_MembersInjector;
import com.app.roadradar.ui.splash.SplashActivity;
import com.app.roadradar.ui.splash.TestActivity;
import com.app.roadradar.ui.splash.VideoActivity;
import com.app.roadradar.ui.viewlocation.ViewLocationActivity;
import com.app.roadradar.ui.viewlocation.ViewLocationActivity_MembersInjector;
import com.app.roadradar.util.ViewModelFactory;
import com.app.roadradar.util.ViewModelFactory_Factory;
import com.app.roadradar.viewmodel.AuthViewModel;
import com.app.roadradar.viewmodel.AuthViewModel_Factory;
import com.app.roadradar.viewmodel.HomeViewModel;
import com.app.roadradar.viewmodel.HomeViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

// CHECK THIS CODE AFTER ADD THE NEW ACTIVITY
/**
 * Root Component of the App
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<ActivityBindingModule_BindTestActivity.TestActivitySubcomponent.Factory>
      testActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindForgetPasswordActivity.ForgotPasswordActivitySubcomponent.Factory>
      forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindSetNewPasswordActivity.ResetPasswordActivitySubcomponent.Factory>
      resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindSignUpActivity.SignUpActivitySubcomponent.Factory>
      signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindSelectYourRegionActivity.SelectYourRegionActivitySubcomponent.Factory>
      selectYourRegionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindSubscribePlanActivity.PaymentActivitySubcomponent.Factory>
      paymentActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent.Factory>
      settingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindHelpUsActivity.HelpUsActivitySubcomponent.Factory>
      helpUsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindViewLocationActivity.ViewLocationActivitySubcomponent.Factory>
      viewLocationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindViewFbEMailActivity.EmailActivitySubcomponent.Factory>
      emailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindMapActivity.MapActivitySubcomponent.Factory>
      mapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Factory>
      webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindVideoActivity.VideoActivitySubcomponent.Factory>
      videoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindPDFViewActivity.PDFViewActivitySubcomponent.Factory>
      pDFViewActivitySubcomponentFactoryProvider;

  private Provider<AuthViewModel> authViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<IApiService> provideIApiServiceProvider;

  /**
   * Private, so the only way to get a component is builder().build(), which guarantees an
   * Application was supplied.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam, Application applicationParam) {

    initialize(applicationModuleParam, applicationParam);

  }

  /**
   * Entry point for App: call application(...) and then build().
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }



  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
  getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Every activity that asks for injection needs an entry in this map, because
    // DispatchingAndroidInjector throws IllegalArgumentException for a class with no factory
    // bound. The 17 sizes the map up front and matches the number of put calls below, so raise it
    // with each added activity. The raw (Provider) casts are needed because a Provider of one
    // concrete subcomponent factory is not a Provider<AndroidInjector.Factory<?>> to the compiler.
    // The class-level unchecked suppression hides these casts, so a key paired with the wrong
    // activity's provider still compiles and only fails when that activity is injected.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17)
        .put(TestActivity.class, (Provider) testActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(
            ForgotPasswordActivity.class,
            (Provider) forgotPasswordActivitySubcomponentFactoryProvider)
        .put(
            ResetPasswordActivity.class,
            (Provider) resetPasswordActivitySubcomponentFactoryProvider)
        .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
        .put(
            SelectYourRegionActivity.class,
            (Provider) selectYourRegionActivitySubcomponentFactoryProvider)
        .put(PaymentActivity.class, (Provider) paymentActivitySubcomponentFactoryProvider)
        .put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider)
        .put(HelpUsActivity.class, (Provider) helpUsActivitySubcomponentFactoryProvider)
        .put(
            ViewLocationActivity.class,
            (Provider) viewLocationActivitySubcomponentFactoryProvider)
        .put(EmailActivity.class, (Provider) emailActivitySubcomponentFactoryProvider)
        .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
        .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
        .put(VideoActivity.class, (Provider) videoActivitySubcomponentFactoryProvider)
        .put(PDFViewActivity.class, (Provider) pDFViewActivitySubcomponentFactoryProvider)
          .build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The same class-keyed map of activity factories goes to every DispatchingAndroidInjector
    // built in this class. The second, string-keyed map is always empty, so lookups only ever
    // match on the Class keys above. Each call builds a new map and injector; nothing is cached
    // between calls.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Receives only the activity map, so a BroadcastReceiver can be injected through it only if its
   * class is a key there.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
  getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * This is the framework android.app.Fragment injector; getDispatchingAndroidInjectorOfFragment2
   * is the androidx one. A fragment type can only be injected if its class is a key in the
   * activity map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Receives only the activity map, so a Service can be injected through it only if its class is a
   * key there.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Receives only the activity map, so a ContentProvider can be injected through it only if its
   * class is a key there.
   */
  private DispatchingAndroidInjector<ContentProvider>
  getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The androidx.fragment.app.Fragment variant, named with a 2 to keep it apart from the framework
   * Fragment getter above. It takes the same activity-keyed map.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
  getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Assigns every provider field once, in dependency order. No field is read before this finishes,
   * because the constructor calls it before the component is returned.
   */
  private void initialize(final ApplicationModule applicationModuleParam, final Application applicationParam) {
    // Each get() returns a new, stateless factory, so none of these activity factory providers is
    // cached. The same pattern repeats for every activity below.
    this.testActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindTestActivity.TestActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindTestActivity.TestActivitySubcomponent.Factory get() {
            return new TestActivitySubcomponentFactory();
          }
        };

    this.splashActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory();
          }
        };

    this.loginActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
            return new LoginActivitySubcomponentFactory();
          }
        };

    this.forgotPasswordActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindForgetPasswordActivity.ForgotPasswordActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindForgetPasswordActivity.ForgotPasswordActivitySubcomponent.Factory
              get() {
            return new ForgotPasswordActivitySubcomponentFactory();
          }
        };

    this.resetPasswordActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindSetNewPasswordActivity.ResetPasswordActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindSetNewPasswordActivity.ResetPasswordActivitySubcomponent.Factory
              get() {
            return new ResetPasswordActivitySubcomponentFactory();
          }
        };

    this.signUpActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindSignUpActivity.SignUpActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindSignUpActivity.SignUpActivitySubcomponent.Factory get() {
            return new SignUpActivitySubcomponentFactory();
          }
        };

    this.homeActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory get() {
            return new HomeActivitySubcomponentFactory();
          }
        };

    this.selectYourRegionActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindSelectYourRegionActivity.SelectYourRegionActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindSelectYourRegionActivity.SelectYourRegionActivitySubcomponent.Factory
              get() {
            return new SelectYourRegionActivitySubcomponentFactory();
          }
        };

    this.paymentActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindSubscribePlanActivity.PaymentActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindSubscribePlanActivity.PaymentActivitySubcomponent.Factory
              get() {
            return new PaymentActivitySubcomponentFactory();
          }
        };

    this.settingActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent.Factory get() {
            return new SettingActivitySubcomponentFactory();
          }
        };

    this.helpUsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindHelpUsActivity.HelpUsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindHelpUsActivity.HelpUsActivitySubcomponent.Factory get() {
            return new HelpUsActivitySubcomponentFactory();
          }
        };

    this.viewLocationActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindViewLocationActivity.ViewLocationActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindViewLocationActivity.ViewLocationActivitySubcomponent.Factory
              get() {
            return new ViewLocationActivitySubcomponentFactory();
          }
        };

    this.emailActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindViewFbEMailActivity.EmailActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindViewFbEMailActivity.EmailActivitySubcomponent.Factory get() {
            return new EmailActivitySubcomponentFactory();
          }
        };

    this.mapActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindMapActivity.MapActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindMapActivity.MapActivitySubcomponent.Factory get() {
            return new MapActivitySubcomponentFactory();
          }
        };

    this.webViewActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Factory get() {
            return new WebViewActivitySubcomponentFactory();
          }
        };

    this.videoActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindVideoActivity.VideoActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindVideoActivity.VideoActivitySubcomponent.Factory get() {
            return new VideoActivitySubcomponentFactory();
          }
        };

    this.pDFViewActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_BindPDFViewActivity.PDFViewActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_BindPDFViewActivity.PDFViewActivitySubcomponent.Factory get() {
            return new PDFViewActivitySubcomponentFactory();
          }
        };



    // Order matters here: each factory below captures the provider field as it stands at that
    // moment. OkHttpClient has to be assigned before Retrofit, and Retrofit before IApiService, or
    // the later factory captures null. DoubleCheck makes each of these a single lazily built
    // instance for the life of this component.
    this.provideOkHttpClientProvider = DoubleCheck
        .provider(ApplicationModule_ProvideOkHttpClientFactory.create(applicationModuleParam));



    // Retrofit is built from the shared OkHttpClient provider, so every API call made through
    // IApiService goes through that one client.
    this.provideRetrofitProvider =
        DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(applicationModuleParam, provideOkHttpClientProvider));

    // IApiService is the only network dependency handed to the view models below, and DoubleCheck
    // keeps it to one instance per component.
    this.provideIApiServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideIApiServiceFactory.create(applicationModuleParam, provideRetrofitProvider));

    // Not wrapped in DoubleCheck, so this component keeps no AuthViewModel instance of its own;
    // every get() goes straight to AuthViewModel_Factory.
    this.authViewModelProvider =
        AuthViewModel_Factory.create(provideIApiServiceProvider);

    // Like AuthViewModel, not cached here; it shares the same IApiService provider.
    this.homeViewModelProvider =
            HomeViewModel_Factory.create(provideIApiServiceProvider);

    // These are the only two keys in the map handed to ViewModelFactory, and 2 is the entry count.
    // A new ViewModel class needs a provider field, its own put here, and a larger count. The raw
    // casts carry the same unchecked-pairing risk as the activity map.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
            .put(AuthViewModel.class, (Provider) authViewModelProvider)
            .put(HomeViewModel.class, (Provider) homeViewModelProvider)
            .build();



    // This has to be assigned after the map provider, whose field it captures. DoubleCheck means
    // every activity below receives the same ViewModelFactory instance.
    this.viewModelFactoryProvider = DoubleCheck
        .provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider)
     );
  }

  /**
   * Covers callers typed as DaggerApplication; it sets the same fields as inject(App).
   */
  @Override
  public void inject(DaggerApplication application) {
    injectDaggerApplication(application);
  }

  /**
   * The overload App resolves to; it takes the injectApp path.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Sets the five framework injectors, marks the instance as injected, then sets the support
   * fragment injector. injectApp has to stay in step with this method.
   */
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    // Marks the application as injected so DaggerApplication does not run injection a second time.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Fully qualified because the imported DaggerApplication_MembersInjector is the dagger.android
    // one, and this injector lives in dagger.android.support.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  /**
   * Same field sequence as injectDaggerApplication. A change to one needs the same change in the
   * other.
   */
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    // Same flag as in injectDaggerApplication; without it the application would be injected again.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  /**
   * Holds the one required input. Any ApplicationModule configuration has to go through its no-arg
   * constructor, because build() creates a fresh module every time.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public DaggerApplicationComponent.Builder application(Application application) {
      // A null Application fails right here with a NullPointerException, not later during build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() creates a new ApplicationModule and a new component, so singletons held in
      // DoubleCheck are per component, not per process.
      return new DaggerApplicationComponent( new ApplicationModule(), application);
    }
  }

  /**
   * Each activity follows this factory pattern: create() rejects a null activity with a
   * NullPointerException and returns a new subcomponent for that one instance. The classes are
   * inner, not static, so they can reach this component's providers and injector getters.
   */
  private final class TestActivitySubcomponentFactory
      implements ActivityBindingModule_BindTestActivity.TestActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindTestActivity.TestActivitySubcomponent create(
        TestActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TestActivitySubcomponentImpl(instance);
    }
  }

  /**
   * One subcomponent per activity instance. It holds no state of its own, so all bindings come
   * from the enclosing component.
   */
  private final class TestActivitySubcomponentImpl
      implements ActivityBindingModule_BindTestActivity.TestActivitySubcomponent {
    private TestActivitySubcomponentImpl(TestActivity instanceParam) {



    }

    @Override
    public void inject(TestActivity instance) {
      injectTestActivity(instance);
    }

    /**
     * Every activity receives both the androidx and the framework fragment injector. Activities
     * with a view model also receive the shared ViewModelFactory; TestActivity gets none.
     */
    private TestActivity injectTestActivity(TestActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());

      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory
      implements ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent create(
        SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements ActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity instanceParam) {


    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    /**
     * SplashActivity gets only the two fragment injectors and no ViewModelFactory.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentFactory
      implements ActivityBindingModule_BindLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindLoginActivity.LoginActivitySubcomponent create(
        LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(instance);
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements ActivityBindingModule_BindLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity instanceParam) {

    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // viewModelFactoryProvider.get() returns the one DoubleCheck instance, so LoginActivity
      // shares its ViewModelFactory with the other activities.
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The binding is named ForgetPassword but it keys ForgotPasswordActivity, so search by the
   * activity class when editing.
   */
  private final class ForgotPasswordActivitySubcomponentFactory
      implements ActivityBindingModule_BindForgetPasswordActivity
      .ForgotPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindForgetPasswordActivity.ForgotPasswordActivitySubcomponent create(
        ForgotPasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordActivitySubcomponentImpl(instance);
    }
  }

  private final class ForgotPasswordActivitySubcomponentImpl
      implements ActivityBindingModule_BindForgetPasswordActivity.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity instanceParam) {


    }

    @Override
    public void inject(ForgotPasswordActivity instance) {
      injectForgotPasswordActivity(instance);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // Same shared ViewModelFactory as the other auth screens.
      ForgotPasswordActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

      return instance;
    }
  }

  /**
   * The binding is named SetNewPassword but it keys ResetPasswordActivity.
   */
  private final class ResetPasswordActivitySubcomponentFactory
      implements ActivityBindingModule_BindSetNewPasswordActivity
      .ResetPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindSetNewPasswordActivity.ResetPasswordActivitySubcomponent create(
        ResetPasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ResetPasswordActivitySubcomponentImpl(instance);
    }
  }

  private final class ResetPasswordActivitySubcomponentImpl
      implements ActivityBindingModule_BindSetNewPasswordActivity.ResetPasswordActivitySubcomponent {
    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivity instanceParam) {

    }

    @Override
    public void inject(ResetPasswordActivity instance) {
      injectResetPasswordActivity(instance);
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // Same shared ViewModelFactory as the other auth screens.
      ResetPasswordActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

      return instance;
    }
  }

  private final class SignUpActivitySubcomponentFactory
      implements ActivityBindingModule_BindSignUpActivity.SignUpActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindSignUpActivity.SignUpActivitySubcomponent create(
        SignUpActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SignUpActivitySubcomponentImpl(instance);
    }
  }

  private final class SignUpActivitySubcomponentImpl
      implements ActivityBindingModule_BindSignUpActivity.SignUpActivitySubcomponent {
    private SignUpActivitySubcomponentImpl(SignUpActivity instanceParam) {


    }

    @Override
    public void inject(SignUpActivity instance) {
      injectSignUpActivity(instance);
    }

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // Same shared ViewModelFactory as the other auth screens.
      SignUpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

      return instance;
    }
  }

  private final class HomeActivitySubcomponentFactory
      implements ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent create(
        HomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HomeActivitySubcomponentImpl(instance);
    }
  }

  private final class HomeActivitySubcomponentImpl
      implements ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivity instanceParam) {


    }

    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }

    /**
     * HomeActivity gets no ViewModelFactory here, even though HomeViewModel is in the view model
     * map. Any view model it uses has to come from somewhere other than this injection.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());

      return instance;
    }
  }

  private final class SelectYourRegionActivitySubcomponentFactory
      implements ActivityBindingModule_BindSelectYourRegionActivity
      .SelectYourRegionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindSelectYourRegionActivity.SelectYourRegionActivitySubcomponent create(
        SelectYourRegionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SelectYourRegionActivitySubcomponentImpl(instance);
    }
  }

  private final class SelectYourRegionActivitySubcomponentImpl
      implements ActivityBindingModule_BindSelectYourRegionActivity.SelectYourRegionActivitySubcomponent {
    private SelectYourRegionActivitySubcomponentImpl(
        SelectYourRegionActivity instanceParam) {


    }

    @Override
    public void inject(SelectYourRegionActivity instance) {
      injectSelectYourRegionActivity(instance);
    }

    /**
     * SelectYourRegionActivity gets only the two fragment injectors.
     */
    private SelectYourRegionActivity injectSelectYourRegionActivity(
        SelectYourRegionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());

      return instance;
    }
  }

  /**
   * The binding is named SubscribePlan but it keys PaymentActivity.
   */
  private final class PaymentActivitySubcomponentFactory
      implements ActivityBindingModule_BindSubscribePlanActivity.PaymentActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindSubscribePlanActivity.PaymentActivitySubcomponent create(
        PaymentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentActivitySubcomponentImpl(instance);
    }
  }

  private final class PaymentActivitySubcomponentImpl
      implements ActivityBindingModule_BindSubscribePlanActivity.PaymentActivitySubcomponent {
    private PaymentActivitySubcomponentImpl(PaymentActivity instanceParam) {


    }

    @Override
    public void inject(PaymentActivity instance) {
      injectPaymentActivity(instance);
    }

    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // PaymentActivity shares the single ViewModelFactory.
      PaymentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingActivitySubcomponentFactory
      implements ActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent create(
        SettingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingActivitySubcomponentImpl(instance);
    }
  }

  private final class SettingActivitySubcomponentImpl
      implements ActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent {
    private SettingActivitySubcomponentImpl(SettingActivity instanceParam) {


    }

    @Override
    public void inject(SettingActivity instance) {
      injectSettingActivity(instance);
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // SettingActivity shares the single ViewModelFactory.
      SettingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class HelpUsActivitySubcomponentFactory
      implements ActivityBindingModule_BindHelpUsActivity.HelpUsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindHelpUsActivity.HelpUsActivitySubcomponent create(
        HelpUsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HelpUsActivitySubcomponentImpl(instance);
    }
  }

  private final class HelpUsActivitySubcomponentImpl
      implements ActivityBindingModule_BindHelpUsActivity.HelpUsActivitySubcomponent {
    private HelpUsActivitySubcomponentImpl(HelpUsActivity instanceParam) {


    }

    @Override
    public void inject(HelpUsActivity instance) {
      injectHelpUsActivity(instance);
    }

    private HelpUsActivity injectHelpUsActivity(HelpUsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // HelpUsActivity shares the single ViewModelFactory.
      HelpUsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ViewLocationActivitySubcomponentFactory
      implements ActivityBindingModule_BindViewLocationActivity
      .ViewLocationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindViewLocationActivity.ViewLocationActivitySubcomponent create(
        ViewLocationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ViewLocationActivitySubcomponentImpl(instance);
    }
  }

  private final class ViewLocationActivitySubcomponentImpl
      implements ActivityBindingModule_BindViewLocationActivity.ViewLocationActivitySubcomponent {
    private ViewLocationActivitySubcomponentImpl(ViewLocationActivity instanceParam) {


    }

    @Override
    public void inject(ViewLocationActivity instance) {
      injectViewLocationActivity(instance);
    }

    private ViewLocationActivity injectViewLocationActivity(ViewLocationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // ViewLocationActivity shares the single ViewModelFactory.
      ViewLocationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The binding is named ViewFbEMail but it keys EmailActivity.
   */
  private final class EmailActivitySubcomponentFactory
      implements ActivityBindingModule_BindViewFbEMailActivity.EmailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindViewFbEMailActivity.EmailActivitySubcomponent create(
        EmailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EmailActivitySubcomponentImpl(instance);
    }
  }

  private final class EmailActivitySubcomponentImpl
      implements ActivityBindingModule_BindViewFbEMailActivity.EmailActivitySubcomponent {
    private EmailActivitySubcomponentImpl(EmailActivity instanceParam) {


    }

    @Override
    public void inject(EmailActivity instance) {
      injectEmailActivity(instance);
    }

    private EmailActivity injectEmailActivity(EmailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // EmailActivity shares the single ViewModelFactory.
      EmailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MapActivitySubcomponentFactory
      implements ActivityBindingModule_BindMapActivity.MapActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindMapActivity.MapActivitySubcomponent create(
        MapActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MapActivitySubcomponentImpl(instance);
    }
  }

  private final class MapActivitySubcomponentImpl
      implements ActivityBindingModule_BindMapActivity.MapActivitySubcomponent {
    private MapActivitySubcomponentImpl(MapActivity instanceParam) {


    }

    @Override
    public void inject(MapActivity instance) {
      injectMapActivity(instance);
    }

    private MapActivity injectMapActivity(MapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // MapActivity shares the single ViewModelFactory, separate from HomeActivity, which gets
      // none.
      MapActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }


  /**
   * This binding class has no Bind prefix, unlike the others; it is imported and used under that
   * exact name.
   */
  private final class WebViewActivitySubcomponentFactory
      implements ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent create(
        WebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WebViewActivitySubcomponentImpl(instance);
    }
  }

  private final class WebViewActivitySubcomponentImpl
      implements ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity instanceParam) {


    }

    @Override
    public void inject(WebViewActivity instance) {
      injectWebViewActivity(instance);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // WebViewActivity shares the single ViewModelFactory.
      WebViewActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class VideoActivitySubcomponentFactory
      implements ActivityBindingModule_BindVideoActivity.VideoActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindVideoActivity.VideoActivitySubcomponent create(
        VideoActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VideoActivitySubcomponentImpl(instance);
    }
  }

  private final class VideoActivitySubcomponentImpl
      implements ActivityBindingModule_BindVideoActivity.VideoActivitySubcomponent {
    private VideoActivitySubcomponentImpl(VideoActivity instanceParam) {


    }

    @Override
    public void inject(VideoActivity instance) {
      injectVideoActivity(instance);
    }

    /**
     * VideoActivity gets only the two fragment injectors.
     */
    private VideoActivity injectVideoActivity(VideoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class PDFViewActivitySubcomponentFactory
      implements ActivityBindingModule_BindPDFViewActivity.PDFViewActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPDFViewActivity.PDFViewActivitySubcomponent create(
        PDFViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PDFViewActivitySubcomponentImpl(instance);
    }
  }

  private final class PDFViewActivitySubcomponentImpl
      implements ActivityBindingModule_BindPDFViewActivity.PDFViewActivitySubcomponent {
    private PDFViewActivitySubcomponentImpl(PDFViewActivity instanceParam) {


    }

    @Override
    public void inject(PDFViewActivity instance) {
      injectPDFViewActivity(instance);
    }

    /**
     * PDFViewActivity gets only the two fragment injectors; there is no
     * PDFViewActivity_MembersInjector in use.
     */
    private PDFViewActivity injectPDFViewActivity(PDFViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }
}
