/*
 * Checks where the splash screen sends the user once four seconds of main-looper time have passed,
 * given what PreferenceKeeper holds: the logged-in flag and the saved user's paymentExpired. Only
 * paymentExpired 1 leads to MapActivity; logged out, 0 and 2 all lead to LoginActivity, and the
 * splash finishes so Back cannot return to it.
 */
package com.app.roadradar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.roadradar.model.api.output.User;
import com.app.roadradar.ui.auth.login.LoginActivity;
import com.app.roadradar.ui.home.MapActivity;
import com.app.roadradar.ui.splash.SplashActivity;
import com.app.roadradar.util.PreferenceKeeper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SplashTest extends AppTest {

    /**
     * Builds the splash, then advances Robolectric's paused main looper by four seconds so that
     * work the splash posted with a delay runs before the test checks the next screen.
     */
    private SplashActivity splashAfterDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return splash;
    }

    /**
     * Must run before splashAfterDelay, so the flag and user are already stored when the splash
     * makes its choice.
     */
    private void logIn(int paymentExpired) {
        User user = new User();
        user.email = "paid@mail.test";
        user.paymentExpired = paymentExpired;
        PreferenceKeeper.getInstance().setUserLoggedIn(true);
        PreferenceKeeper.getInstance().saveUserInfo(user);
    }

    @Test
    public void loggedOutGoesToLoginAndClosesTheTask() {
        SplashActivity splash = splashAfterDelay();
        follow(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void paidUserGoesToMap() {
        logIn(1);
        follow(splashAfterDelay(), MapActivity.class);
    }

    @Test
    public void unpaidOrExpiredUserGoesToLogin() {
        logIn(0);
        SplashActivity splash = splashAfterDelay();
        follow(splash, LoginActivity.class);
        assertTrue("Back does not return to the splash", splash.isFinishing());
        // Overwrites the saved user, so the second splash sees paymentExpired 2 rather than 0.
        logIn(2);
        follow(splashAfterDelay(), LoginActivity.class);
    }
}
