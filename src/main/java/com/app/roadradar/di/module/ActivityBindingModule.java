/*
 * Lists the activities that take part in Android member injection. Each abstract method marked
 * @ContributesAndroidInjector has a matching ActivityBindingModule_ module in this package. That
 * module declares a subcomponent for the returned activity and adds the subcomponent's factory to
 * the map of AndroidInjector factories keyed by activity class. An activity left out of this list
 * has no factory in that map, so injecting it fails at runtime. The companion module takes its
 * name from the method, not from the activity.
 */
package com.app.roadradar.di.module;

import com.app.roadradar.ui.auth.forgot.ForgotPasswordActivity;
import com.app.roadradar.ui.auth.login.LoginActivity;
import com.app.roadradar.ui.auth.resetpassword.ResetPasswordActivity;
import com.app.roadradar.ui.auth.signup.EmailActivity;
import com.app.roadradar.ui.auth.signup.PDFViewActivity;
import com.app.roadradar.ui.auth.signup.SignUpActivity;
import com.app.roadradar.ui.auth.signup.WebViewActivity;
import com.app.roadradar.ui.helpus.HelpUsActivity;
import com.app.roadradar.ui.home.HomeActivity;
import com.app.roadradar.ui.home.MapActivity;
import com.app.roadradar.ui.plan.PaymentActivity;
import com.app.roadradar.ui.region.SelectYourRegionActivity;
import com.app.roadradar.ui.setting.SettingActivity;
import com.app.roadradar.ui.splash.SplashActivity;
import com.app.roadradar.ui.splash.TestActivity;
import com.app.roadradar.ui.splash.VideoActivity;
import com.app.roadradar.ui.viewlocation.ViewLocationActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule {

    @ContributesAndroidInjector
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector
    abstract VideoActivity bindVideoActivity();

    @ContributesAndroidInjector
    abstract LoginActivity bindLoginActivity();

    @ContributesAndroidInjector
    abstract ForgotPasswordActivity bindForgetPasswordActivity();

    /**
     * By that naming rule, ResetPasswordActivity is bound in
     * ActivityBindingModule_BindSetNewPasswordActivity.
     */
    @ContributesAndroidInjector
    abstract ResetPasswordActivity bindSetNewPasswordActivity();

    @ContributesAndroidInjector
    abstract SignUpActivity bindSignUpActivity();

    @ContributesAndroidInjector
    abstract ViewLocationActivity bindViewLocationActivity();

    /**
     * EmailActivity's companion module is ActivityBindingModule_BindViewFbEMailActivity, after
     * this method name.
     */
    @ContributesAndroidInjector
    abstract EmailActivity bindViewFbEMailActivity();

    @ContributesAndroidInjector
    abstract PDFViewActivity bindPDFViewActivity();

    @ContributesAndroidInjector
    abstract HomeActivity bindHomeActivity();

    @ContributesAndroidInjector
    abstract SelectYourRegionActivity bindSelectYourRegionActivity();

    @ContributesAndroidInjector
    abstract MapActivity bindMapActivity();

    @ContributesAndroidInjector
    abstract SettingActivity bindSettingActivity();

    /**
     * PaymentActivity is registered through ActivityBindingModule_BindSubscribePlanActivity, named
     * after this method.
     */
    @ContributesAndroidInjector
    abstract PaymentActivity bindSubscribePlanActivity();

    @ContributesAndroidInjector
    abstract HelpUsActivity bindHelpUsActivity();

    /**
     * Without the bind prefix, this method's companion module is
     * ActivityBindingModule_WebViewActivity.
     */
    @ContributesAndroidInjector
    abstract WebViewActivity webViewActivity();

    @ContributesAndroidInjector
    abstract TestActivity bindTestActivity();
}
