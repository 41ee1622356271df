/*
 * Checks the app's secondary screens under Robolectric by what each leaves behind: saved
 * preferences, result codes, finishing state, started intents, copied files and field errors. Each
 * test builds its activity with Robolectric.buildActivity(...).setup() and reads views through the
 * inherited binding helper. A screen opened by another is reached with follow, given the starting
 * activity and the expected class. The region test reuses HomeScreenTest's pick and rows helpers.
 * Only the PDF test relies on state surviving between two builds: the copied file on external
 * storage.
 */
package com.app.roadradar.screens;

import static com.app.roadradar.screens.HomeScreenTest.pick;
import static com.app.roadradar.screens.HomeScreenTest.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.roadradar.AppTest;
import com.app.roadradar.R;
import com.app.roadradar.databinding.ActivityEmailBinding;
import com.app.roadradar.databinding.ActivityPDFViewBinding;
import com.app.roadradar.databinding.ActivitySelectYourRegionBinding;
import com.app.roadradar.databinding.ActivitySettingBinding;
import com.app.roadradar.databinding.ActivityTestBinding;
import com.app.roadradar.databinding.ActivityVideoBinding;
import com.app.roadradar.databinding.ActivityViewLocationBinding;
import com.app.roadradar.databinding.ActivityWebViewBinding;
import com.app.roadradar.ui.auth.signup.EmailActivity;
import com.app.roadradar.ui.auth.signup.PDFViewActivity;
import com.app.roadradar.ui.auth.signup.SignUpActivity;
import com.app.roadradar.ui.auth.signup.WebViewActivity;
import com.app.roadradar.ui.home.HomeActivity;
import com.app.roadradar.ui.region.SelectYourRegionActivity;
import com.app.roadradar.ui.setting.SettingActivity;
import com.app.roadradar.ui.splash.TestActivity;
import com.app.roadradar.ui.splash.VideoActivity;
import com.app.roadradar.ui.viewlocation.ViewLocationActivity;
import com.app.roadradar.util.PreferenceKeeper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.DataInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

public class OtherScreensTest extends AppTest {

    /**
     * This text is passed to pick with row 0. The shown label, the stored preference and the
     * result extra are all compared against it.
     */
    private static final String REGION = "Your Region is Auto Selected";

    @Test
    public void pickedRegionIsSavedShownAndReturnedUnlessOpenedFromHome() {
        // Launched directly, the screen must do three things: save the choice in PreferenceKeeper,
        // return it under the "region" extra with RESULT_OK, and finish.
        SelectYourRegionActivity region = Robolectric.buildActivity(SelectYourRegionActivity.class).setup().get();
        ActivitySelectYourRegionBinding ui = binding(region);
        pick(ui.rlSelectRegion, 0, REGION);
        assertEquals(REGION, ui.tvSelectRegion.getText().toString());
        assertEquals(REGION, PreferenceKeeper.getInstance().getRegion());
        assertEquals(Activity.RESULT_OK, shadowOf(region).getResultCode());
        assertEquals(REGION, shadowOf(region).getResultIntent().getStringExtra("region"));
        assertTrue(region.isFinishing());

        // The second half opens the same screen by clicking the region row on the home screen. The
        // choice must then only be shown: the screen stays open and its result stays
        // RESULT_CANCELED, which is what an activity reports when no result was set.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        binding(home).getRoot().findViewById(R.id.rl_select_region).performClick();
        SelectYourRegionActivity fromHome = follow(home, SelectYourRegionActivity.class);
        ActivitySelectYourRegionBinding fromHomeUi = binding(fromHome);
        pick(fromHomeUi.rlSelectRegion, 0, REGION);
        assertEquals(REGION, fromHomeUi.tvSelectRegion.getText().toString());
        assertFalse(fromHome.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(fromHome).getResultCode());
    }

    @Test
    public void settingsOpensTheLocationListAndBothCloseOnBack() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActivitySettingBinding ui = binding(settings);
        ui.tvViewLocation.performClick();
        ViewLocationActivity locations = follow(settings, ViewLocationActivity.class);
        ActivityViewLocationBinding list = binding(locations);
        // The location list must hold exactly 20 rows, read from the RecyclerView by rows.
        assertEquals(20, rows(list.recyleView).size());
        // Each screen's own back control is clicked, the list's image first and then the settings
        // toolbar's, and each must put its own activity into finishing.
        list.imgBack.performClick();
        assertTrue(locations.isFinishing());
        ui.includeToolbar.back.performClick();
        assertTrue(settings.isFinishing());
    }

    /**
     * Starts WebViewActivity with a title extra and a numeric type, and returns its binding so
     * callers can read the toolbar and the WebView's shadow. The tests expect type 0 to load the
     * terms page and type 1 the privacy policy.
     */
    private static ActivityWebViewBinding webView(String title, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("web_title", title).putExtra("web_view_type", type);
        return binding(Robolectric.buildActivity(WebViewActivity.class, intent).setup().get());
    }

    @Test
    public void webViewShowsTheTitleAndLoadsTermsOrPolicy() {
        ActivityWebViewBinding terms = webView("Terms", 0);
        assertEquals("Terms", terms.toolbar.getTitle().toString());
        // getLastLoadedUrl records the last loadUrl call, so only the final page loaded during
        // setup is checked.
        assertEquals("https://legal.sample-app.example/terms", shadowOf(terms.webView).getLastLoadedUrl());
        ActivityWebViewBinding policy = webView("Privacy", 1);
        assertEquals("Privacy", policy.toolbar.getTitle().toString());
        assertEquals("https://legal.sample-app.example/privacy-policy", shadowOf(policy.webView).getLastLoadedUrl());
    }

    @Test
    public void videoPlaysTheClipAndClosesAtTheEnd() {
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        ShadowVideoView view = shadowOf(((ActivityVideoBinding) binding(video)).videoSplash);
        // The clip must be given as an android.resource URI built from the package name and the
        // raw resource id, so renaming either changes this string.
        assertEquals("android.resource://com.app.roadradar/" + R.raw.splashscreen, view.getVideoURIString());
        // The host prepares the clip and tells the screen; it starts playing, then ends.
        MediaPlayer player = MediaPlayer.create(video, R.raw.splashscreen);
        // The VideoView's stored listeners are fired by hand. onPrepared must start playback
        // without finishing, and only onCompletion may finish the activity.
        view.getOnPreparedListener().onPrepared(player);
        assertTrue(player.isPlaying());
        assertFalse(video.isFinishing());
        view.getOnCompletionListener().onCompletion(player);
        assertTrue(video.isFinishing());
    }

    @Test
    public void pdfIsCopiedOnceAndOpenedInAViewerAndBackGoesToSignUp() throws Exception {
        // The copy is expected as abc.pdf at the root of external storage. The first build must
        // make it byte-for-byte equal to the asset, which is read through a path relative to the
        // test's working directory.
        File copy = new File(Environment.getExternalStorageDirectory(), "abc.pdf");
        PDFViewActivity pdf = Robolectric.buildActivity(PDFViewActivity.class).setup().get();
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/abc.pdf")), Files.readAllBytes(copy.toPath()));
        // Opening the screen must start a viewer at once: an ACTION_VIEW intent of type
        // application/pdf on a content URI under the app's file_provider authority. The intent
        // must grant read permission so another app can open the URI.
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals("content", viewer.getData().getScheme());
        assertEquals(pdf.getString(R.string.file_provider), viewer.getData().getAuthority());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The URI is read back through the content resolver. readFully takes exactly the file's
        // length and throws EOFException if the provider serves fewer bytes, so this proves the
        // URI serves the copied file.
        byte[] copied = Files.readAllBytes(copy.toPath()), read = new byte[copied.length];
        try (DataInputStream in = new DataInputStream(pdf.getContentResolver().openInputStream(viewer.getData()))) {
            in.readFully(read);
        }
        assertArrayEquals(copied, read);

        // The copy is overwritten before a second launch. The new bytes must survive, so the
        // screen must skip copying when the file already exists.
        Files.write(copy.toPath(), "kept".getBytes());
        PDFViewActivity again = Robolectric.buildActivity(PDFViewActivity.class).setup().get();
        assertEquals("kept", new String(Files.readAllBytes(copy.toPath())));

        ((ActivityPDFViewBinding) binding(again)).include.ivBack.performClick();
        follow(again, SignUpActivity.class);

        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves an intent, as on a device without a PDF viewer. The third launch must
        // catch this and show the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Robolectric.buildActivity(PDFViewActivity.class).setup();
        assertEquals("No app can open the document.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emailScreenShowsTheValidationErrorOnTheField() {
        // The screen is started with name and fb_token extras, and only the email field's error is
        // checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailActivity.class)
                .putExtra("name", "Test Driver").putExtra("fb_token", "fb1");
        EmailActivity email = Robolectric.buildActivity(EmailActivity.class, intent).setup().get();
        ActivityEmailBinding ui = binding(email);
        // An empty field must give err_empty_email. Typing must clear the error at once, before
        // any click. "driver@", with nothing after the @, must give err_invalid_email, and a full
        // address must leave no error.
        ui.btnSignUp.performClick();
        assertEquals(email.getString(R.string.err_empty_email), ui.textInputLayoutEmail.getError().toString());
        ui.etEmail.setText("driver@");
        assertNull(ui.textInputLayoutEmail.getError());
        ui.btnSignUp.performClick();
        assertEquals(email.getString(R.string.err_invalid_email), ui.textInputLayoutEmail.getError().toString());
        ui.etEmail.setText("driver@mail.test");
        ui.btnSignUp.performClick();
        assertNull(ui.textInputLayoutEmail.getError());
    }

    @Test
    public void testScreenShowsItsLayout() {
        ActivityTestBinding ui = binding(Robolectric.buildActivity(TestActivity.class).setup().get());
        // The text is taken from the root's first child, so adding a view ahead of it breaks the
        // cast.
        TextView text = (TextView) ((ViewGroup) ui.getRoot()).getChildAt(0);
        assertEquals("Test screen", text.getText().toString());
    }
}
