/*
 * Drives the account screens against the test HTTP server and checks both the app side and the
 * server side. The app side is toasts, field errors, PreferenceKeeper state and the next started
 * screen. The server side is its request log, its stored users and direct posts. Most tests
 * register a fresh address with newEmail, so their accounts do not collide. Helpers below fill and
 * submit forms, count logged requests and read private fields by reflection. Result records what
 * APICallManager reports, for the last test.
 */
package com.app.roadradar.auth;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.roadradar.AppTest;
import com.app.roadradar.R;
import com.app.roadradar.api.APICallHandler;
import com.app.roadradar.api.APICallManager;
import com.app.roadradar.api.APIType;
import com.app.roadradar.api.IApiService;
import com.app.roadradar.databinding.ActivityForgotPasswordBinding;
import com.app.roadradar.databinding.ActivityLoginBinding;
import com.app.roadradar.databinding.ActivityPaymentBinding;
import com.app.roadradar.databinding.ActivityResetPasswordBinding;
import com.app.roadradar.databinding.ActivitySettingBinding;
import com.app.roadradar.databinding.ActivitySignupBinding;
import com.app.roadradar.model.api.output.UserProfile;
import com.app.roadradar.model.base.Errors;
import com.app.roadradar.ui.auth.forgot.ForgotPasswordActivity;
import com.app.roadradar.ui.auth.login.LoginActivity;
import com.app.roadradar.ui.auth.resetpassword.ResetPasswordActivity;
import com.app.roadradar.ui.auth.signup.SignUpActivity;
import com.app.roadradar.ui.auth.signup.WebViewActivity;
import com.app.roadradar.ui.home.MapActivity;
import com.app.roadradar.ui.plan.PaymentActivity;
import com.app.roadradar.ui.setting.SettingActivity;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.PreferenceKeeper;
import com.app.roadradar.util.ViewModelFactory;
import com.app.roadradar.viewmodel.AuthViewModel;
import com.app.roadradar.viewmodel.HomeViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Accounts and payment: log in, sign up, forgot/reset password, subscribe, log out. */
public class AccountsTest extends AppTest {

    /**
     * Runs before every test, so any screen built here finds both location permissions already
     * granted.
     */
    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
    }

    /**
     * The sign-up form is submitted; once the logged-in flag appears, the toast, the saved email,
     * the info dialog and the payment screen are checked in turn.
     */
    @Test
    public void signUpOpensPaymentAndTheChosenPasswordLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((ActivityLoginBinding) binding(login)).tvCreateNewAccount.performClick();
        SignUpActivity signUp = follow(login, SignUpActivity.class);
        ActivitySignupBinding ui = binding(signUp);
        String email = newEmail();
        ui.etFullName.setText("New Driver");
        ui.etPhoneNumber.setText("9123456780");
        ui.etEmail.setText(email);
        ui.etPassword.setText("secret1");
        ui.etConfirmPassword.setText("secret1");
        ui.cbTermsCondition.setChecked(true);
        ui.btnCreateAccount.performClick();
        // The flag is set only after the register response is handled, so the test polls for it
        // instead of asserting at once.
        await(() -> PreferenceKeeper.getInstance().isUserLoggedIn());
        assertEquals("Account created successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(email, AppUtil.getUser().email);
        // The payment screen is expected only after the info dialog's OK is pressed.
        confirmInfoDialog();
        follow(signUp, PaymentActivity.class);
        // The server stored the password typed, not the phone number.
        assertTrue(post("user/login", null, "email=" + email + "&password=secret1").contains("accessToken"));
    }

    @Test
    public void signUpChecksFieldsInOrderAndLinksOpenTheTerms() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ActivitySignupBinding ui = binding(signUp);
        TextInputLayout[] fields = {ui.textInputLayoutFullName, ui.textInputLayoutPhone,
                ui.textInputLayoutEmail, ui.textInputLayoutPassword, ui.textInputLayoutConfirmPassword};
        // Register requests already logged; the same count at the end shows that no invalid form
        // reached the server.
        int registers = requests("POST /user/register");

        submitShowsOnly(ui, fields, 0, R.string.err_empty_name);
        ui.etFullName.setText("New Driver");
        // Five digits are refused here; the ten-digit number below passes.
        ui.etPhoneNumber.setText("98765");
        submitShowsOnly(ui, fields, 1, R.string.err_invalid_phone);
        ui.etPhoneNumber.setText("9876543210");
        // An address without an at sign is refused as an email.
        ui.etEmail.setText("driver.mail.test");
        submitShowsOnly(ui, fields, 2, R.string.err_invalid_email);
        ui.etEmail.setText(newEmail());
        // Five characters fail the length check and the six-character "123456" below passes, so
        // six is the shortest password accepted.
        ui.etPassword.setText("12345");
        submitShowsOnly(ui, fields, 3, R.string.err_password_length);
        ui.etPassword.setText("123456");
        ui.etConfirmPassword.setText("654321");
        submitShowsOnly(ui, fields, 4, R.string.err_confirm_password);
        ui.etConfirmPassword.setText("123456");
        // Index -1 matches no field, so every field must be clear and the message id 0 is never
        // looked up.
        submitShowsOnly(ui, fields, -1, 0);
        // The unticked terms box is reported as text somewhere under the content view, not as a
        // field error.
        assertTrue(shows(signUp.findViewById(android.R.id.content), signUp.getString(R.string.err_term_conditions)));
        assertEquals(registers, requests("POST /user/register"));

        // Both links open WebViewActivity; the terms page is told apart from the policy page by
        // the web_view_type extra, 0 for terms and 1 for policy.
        ui.tvTermsCondition.performClick();
        WebViewActivity terms = follow(signUp, WebViewActivity.class);
        assertEquals(signUp.getString(R.string.terms_of_services), terms.getIntent().getStringExtra("web_title"));
        assertEquals(0, terms.getIntent().getIntExtra("web_view_type", -1));
        ui.tvPolicy.performClick();
        WebViewActivity policy = follow(signUp, WebViewActivity.class);
        assertEquals(signUp.getString(R.string.privacypolicy), policy.getIntent().getStringExtra("web_title"));
        assertEquals(1, policy.getIntent().getIntExtra("web_view_type", -1));
    }

    @Test
    public void loginRefusalsStayOnLogin() throws Exception {
        String email = newEmail();
        registerUser(email, "secret1");
        // Logins already logged before either attempt.
        int logins = requests("POST /user/login");

        ActivityLoginBinding ui = binding(submitLogin("", "secret1"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.err_empty_email), ui.textInputLayoutEmail.getError());
        assertNull(ui.textInputLayoutPassword.getError());

        submitLogin(email, "wrong-pass");
        await(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PreferenceKeeper.getInstance().isUserLoggedIn());
        // Of the two attempts only the second reached the server.
        await(() -> requests("POST /user/login") == logins + 1);
    }

    /**
     * Logging out clears the session and every default shared preference and returns to the login
     * screen; after that the same account can log in again.
     */
    @Test
    public void logOutFromSettingsThenLogInAgain() throws Exception {
        String email = newEmail();
        registerUser(email, "secret1");
        logInThroughScreen(email, "secret1");

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((ActivitySettingBinding) binding(settings)).btnLogout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> !PreferenceKeeper.getInstance().isUserLoggedIn());
        assertEquals("Logged out successfully", ShadowToast.getTextOfLatestToast());
        // Empty means no key at all was left behind by the logout.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getAll().isEmpty());
        follow(settings, LoginActivity.class);
        assertTrue(settings.isFinishing());

        logInThroughScreen(email, "secret1");
    }

    @Test
    public void forgotThenResetSetsANewPasswordWithAOneTimeCode() throws Exception {
        String email = newEmail();
        registerUser(email, "oldpass1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((ActivityLoginBinding) binding(login)).tvForgetPassword.performClick();
        ForgotPasswordActivity forgot = follow(login, ForgotPasswordActivity.class);
        ActivityForgotPasswordBinding fui = binding(forgot);
        fui.etEmail.setText(email);
        fui.btnSend.performClick();
        // Forgot-password finishes only after the server answers, so the test waits for that
        // before looking for the reset screen it started.
        await(forgot::isFinishing);
        ResetPasswordActivity reset = follow(forgot, ResetPasswordActivity.class);

        // The code sent for this address is read from the server's log.
        String code = otpFor(email);
        submitReset(reset, email, code, "newpass1");
        await(reset::isFinishing);
        assertEquals("Password has been reset successfully", ShadowToast.getTextOfLatestToast());
        follow(reset, LoginActivity.class);
        assertTrue(post("user/login", null, "email=" + email + "&password=newpass1").contains("accessToken"));
        // After the reset the old password no longer works.
        assertTrue(post("user/login", null, "email=" + email + "&password=oldpass1").contains("Invalid email or password"));

        // The code was spent: a second reset with it is refused and stays on the screen.
        ResetPasswordActivity again = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        submitReset(again, email, code, "otherpass1");
        await(() -> "Invalid or expired code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    /**
     * Purchase flow: a failed checkout leaves the user unpaid, and a success callback marks the
     * user paid on both the device and the server.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void subscribeStaysUnpaidUntilAPaymentSucceeds() throws Exception {
        String email = newEmail();
        UserProfile session = registerUser(email, "secret1");
        // Stores the session the way a login would, so the payment screen has a token and a saved
        // user.
        PreferenceKeeper.getInstance().setAccessToken(session.accessToken);
        PreferenceKeeper.getInstance().setUserLoggedIn(true);
        PreferenceKeeper.getInstance().saveUserInfo(session.user);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();

        ((ActivityPaymentBinding) binding(payment)).tvSubscribeNow.performClick();
        // Lets the click's queued work run before the toast is read.
        idle();
        assertEquals("Payment could not be completed: no billing service is available", ShadowToast.getTextOfLatestToast());
        // The failed checkout changed nothing: paymentExpired is still 0.
        assertEquals(0, AppUtil.getUser().paymentExpired);

        // The checkout stand-in never succeeds; the test plays the checkout's success callback.
        payment.onPaymentSuccess("pay_test1");
        await(() -> AppUtil.getUser().paymentExpired == 1);
        assertEquals(MapActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        assertTrue(payment.isFinishing());

        // Fetches the profile again through the screen's own factory, to show that the server now
        // reports the user as paid.
        HomeViewModel home = factory(payment).create(HomeViewModel.class);
        home.getUserAPI();
        await(() -> home.getUserSuccess.getValue() != null);
        assertEquals(1, home.getUserSuccess.getValue().user.paymentExpired);
        // Reads the server's private usersByEmail map; each recorded payment is a String array
        // whose first two entries are the plan and the transaction id.
        Object user = ((Map<String, ?>) field(server, "usersByEmail")).get(email);
        String[] paid = ((List<String[]>) field(user, "payments")).get(0);
        assertEquals("yearly", paid[0]);
        assertEquals("pay_test1", paid[1]);
    }

    @Test
    public void apiCallManagerReportsEachKindOfFailure() throws Exception {
        // Logs in a fresh user by storing its token, so that the logout below ends a real session.
        PreferenceKeeper.getInstance().setAccessToken(registerUser(newEmail(), "secret1").accessToken);
        SettingActivity any = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Takes the service the app itself uses, read from AuthViewModel's private iApiService
        // field.
        IApiService api = (IApiService) field(factory(any).create(AuthViewModel.class), "iApiService");

        // After logout the server refuses the token: status and the server's message reach onFailure.
        Result logout = new Result();
        new APICallManager<>(APIType.LOGOUT, logout, api).logoutApi();
        assertEquals(200, logout.await());
        Result profile = new Result();
        // The same token, now logged out, is refused with 401, and the server's message text
        // reaches Errors.
        new APICallManager<>(APIType.GET_PROFILE, profile, api).getUserAPI();
        assertEquals(401, profile.await());
        assertEquals(APIType.GET_PROFILE, profile.type);
        assertEquals("Unauthorized", profile.errors.errorMessage);

        // A server answering with a non-JSON error body, then no server at all.
        HttpServer proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8090), 0);
        // Answers every path with 502 and an HTML page, so the error body cannot be read as JSON.
        proxy.createContext("/", ex -> {
            byte[] page = "<html>Bad Gateway</html>".getBytes();
            ex.sendResponseHeaders(502, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        proxy.start();
        // A separate Retrofit client with the Gson converter, pointed at the proxy instead of the
        // test server.
        IApiService elsewhere = new Retrofit.Builder().baseUrl("http://localhost:8090/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(IApiService.class);
        Result html = new Result();
        new APICallManager<>(APIType.LOGIN, html, elsewhere).loginApi("a@mail.test", "secret1");
        assertEquals(502, html.await());
        // With no readable message, the error text is the app's R.string.unknown.
        assertEquals(any.getString(R.string.unknown), html.errors.errorMessage);
        // Stopping at once leaves nothing listening on 8090, so the next call cannot connect and
        // reports status 0 with some message.
        proxy.stop(0);
        Result down = new Result();
        new APICallManager<>(APIType.LOGIN, down, elsewhere).loginApi("a@mail.test", "secret1");
        assertEquals(0, down.await());
        assertNotNull(down.errors.errorMessage);
    }

    // --- helpers ---

    private static final class Result implements APICallHandler {
        APIType type;
        Integer status;
        Errors errors;

        /**
         * Polls until a callback has set status, then unboxes it.
         */
        int await() {
            AppTest.await(() -> status != null);
            return status;
        }

        @Override
        public void onSuccess(APIType apiType, Object o) {
            type = apiType;
            status = 200;
        }

        @Override
        public void onFailure(APIType apiType, int statusCode, Errors errors) {
            type = apiType;
            this.errors = errors;
            status = statusCode;
        }
    }

    /**
     * Builds a fresh login screen, fills it and clicks login; it returns at once without waiting
     * for any response.
     */
    private static LoginActivity submitLogin(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding ui = binding(login);
        ui.etEmail.setText(email);
        ui.etPassword.setText(password);
        ui.tvLogin.performClick();
        return login;
    }

    /**
     * Waits for the saved session, confirms the info dialog and expects the payment screen to
     * follow, with the login screen finishing.
     */
    private static void logInThroughScreen(String email, String password) {
        LoginActivity login = submitLogin(email, password);
        await(() -> PreferenceKeeper.getInstance().isUserLoggedIn());
        assertEquals(email, AppUtil.getUser().email);
        confirmInfoDialog();
        follow(login, PaymentActivity.class);
        assertTrue(login.isFinishing());
    }

    private static void confirmInfoDialog() {
        // Presses the tv_ok view inside the dialog shown last.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
    }

    private static void submitReset(ResetPasswordActivity reset, String email, String code, String password) {
        ActivityResetPasswordBinding ui = binding(reset);
        ui.etEmail.setText(email);
        ui.etOtp.setText(code);
        ui.etNewPassword.setText(password);
        ui.btnSubmit.performClick();
    }

    /** Submits the sign-up form; only fields[only] (none if -1) may show an error, and it is message. */
    private static void submitShowsOnly(ActivitySignupBinding ui, TextInputLayout[] fields, int only, int message) {
        // idle lets the click's queued work run before the field errors are read.
        ui.btnCreateAccount.performClick();
        idle();
        for (int i = 0; i < fields.length; i++) {
            CharSequence error = fields[i].getError();
            if (i == only) {
                // Objects.toString turns a missing error into "null", so the failure shows both
                // texts instead of a null.
                assertEquals(RuntimeEnvironment.getApplication().getString(message), Objects.toString(error));
            } else {
                assertNull("field " + i, error);
            }
        }
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given string.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static int requests(String prefix) {
        // Holds the log's lock while streaming, so the count is taken over a list that does not
        // change underneath it.
        synchronized (server.log) {
            // Lines start with method and path, e.g. "POST /user/login".
            return (int) server.log.stream().filter(line -> line.startsWith(prefix)).count();
        }
    }

    private static String otpFor(String email) {
        String prefix = "OTP for " + email + ": ";
        synchronized (server.log) {
            // reduce keeps the last matching line, so the newest code wins; with no match an
            // AssertionError fails the test. The code is the text after the prefix.
            return server.log.stream().filter(line -> line.startsWith(prefix)).reduce((a, b) -> b)
                    .orElseThrow(AssertionError::new).substring(prefix.length());
        }
    }

    /** The screen's injected ViewModelFactory. */
    private static ViewModelFactory factory(Activity activity) throws Exception {
        // Reads the screen's private viewModelFactory field.
        return (ViewModelFactory) field(activity, "viewModelFactory");
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so the field must be declared
        // there and not in a superclass.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
