package com.app.roadradar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.roadradar.db.DBManager;
import com.app.roadradar.model.api.output.UserProfile;
import com.app.roadradar.ui.home.MapActivity;
import com.app.roadradar.ui.splash.SplashActivity;
import com.app.roadradar.util.AppConstant;
import com.app.roadradar.util.DialogUtils;
import com.app.roadradar.util.PreferenceKeeper;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * Base of the app's tests: the stand-in API server on the port the app's setting names, a fresh
 * process state per test (Robolectric keeps statics between tests), and the host's part of
 * Android that Robolectric leaves to the test (media info, following started activities).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ApiServer server;
    private static final AtomicInteger users = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new ApiServer(8089, new File("stubs/server/cameras.csv"));
            server.start();
        }
    }

    @Before
    public void freshProcess() throws Exception {
        setStatic(PreferenceKeeper.class, "keeper", null);
        setStatic(DBManager.class, "helper", null);
        AppConstant.USER_DATA = null;
        setStatic(DialogUtils.class, "dialog", null);
        SplashActivity.FIRE_KILL_MODE = false;
        MapActivity.FLAG_ISMAPACTIVE = true;
        MapActivity.isDetectedInMap = false;
        MapActivity.DETECT = "";
        MapActivity.detectedLocationsVector.clear();
        MapActivity.mediaPlayer = null;
        // Dexter keeps one request at a time process-wide; a request left open refuses the next.
        setStatic(Dexter.class, "instance", null);
        // Receivers of earlier tests' screens would still get the in-process broadcasts.
        setStatic(LocalBroadcastManager.class, "mInstance", null);
        // FileProvider caches its roots, which would keep an earlier test's storage directory.
        setStatic(FileProvider.class, "sCache", new HashMap<>());
        // Robolectric decodes no media: every clip plays for half a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper, with the server answering on its own threads, until done holds. */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's part: starts the activity the given one asked for. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The data binding of a screen made by BaseActivity. */
    @SuppressWarnings("unchecked")
    protected static <B extends ViewDataBinding> B binding(Activity activity) {
        return (B) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    protected static String newEmail() {
        return "driver" + users.incrementAndGet() + "@mail.test";
    }

    /** Registers a user on the server, as another device would; returns its session. */
    protected static UserProfile registerUser(String email, String password) throws Exception {
        return new Gson().fromJson(post("user/register", null,
                "fullName=Test+Driver&email=" + email + "&password=" + password + "&phoneNumber=9876543210"), UserProfile.class);
    }

    protected static String post(String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:8089/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
