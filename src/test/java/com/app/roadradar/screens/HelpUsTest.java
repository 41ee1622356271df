/*
 * Robolectric tests of the Help Us screen: attaching a photo from the camera, sending it by mail,
 * and what happens with no photo or no WhatsApp. On the camera path, tapping the image card opens
 * a choice dialog. The camera button starts CameraActivity for a result, and CameraActivity asks
 * the camera app for a capture. When the capture comes back OK, CameraActivity finds the photo
 * through the media store, scales it and returns the saved File. Help Us then shows that file, and
 * Submit wraps it in a Gmail send inside a chooser. The two nested classes stand in for the host's
 * image decoding and the device's media store, and photo() also supplies JPEGs to
 * LibraryRulesTest.
 */
package com.app.roadradar.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.app.roadradar.AppTest;
import com.app.roadradar.R;
import com.app.roadradar.databinding.ActivityHelpUsBinding;
import com.app.roadradar.model.api.output.User;
import com.app.roadradar.ui.camera.CameraActivity;
import com.app.roadradar.ui.helpus.HelpUsActivity;
import com.app.roadradar.util.PreferenceKeeper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Registers the decoder shadow for all tests in this class, so showing the image from a file URI
 * can decode on the host.
 */
@Config(shadows = HelpUsTest.FileImageDecoder.class)
public class HelpUsTest extends AppTest {

    /** The host's part Robolectric leaves out on this SDK: decoding an image from an open file (ImageView.setImageURI). */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source source) throws IOException {
            // Wraps the descriptor in a stream and hands it to the stream-based nCreate with an
            // 8192-byte buffer, which that method works with.
            return ShadowImageDecoder.nCreate(new FileInputStream(fd), new byte[8192], animated, source);
        }
    }

    /** The device's media store, as far as the camera needs it: a row whose _data is the photo taken. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * This field is static, so a test must set it before registering the provider, and it
         * holds the last value set. Each query returns it.
         */
        static String photo;

        @Override public boolean onCreate() { return true; }
        /**
         * Only makes up a row URI by appending "1" and stores nothing. Queries ignore the URI
         * anyway.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "1"); }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Builds a single row whose only column is _data, whatever projection, selection or
            // order is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{photo});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Writes a real JPEG where the camera app would put it. */
    static File photo(int width, int height) throws Exception {
        // The name carries the size, so photo(3000, 1500) writes DCIM/shot3000x1500.jpg under
        // external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/shot" + width + "x" + height + ".jpg");
        // ImageIO.write does not create missing directories, so DCIM is made first.
        file.getParentFile().mkdirs();
        // The desktop ImageIO encoder writes a black RGB image as real JPEG bytes, which Android's
        // decoders can read back.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    private static void logIn() {
        User user = new User();
        user.fullName = "Test Driver";
        user.email = "help@mail.test";
        user.phoneNumber = "9876543210";
        PreferenceKeeper.getInstance().setUserLoggedIn(true);
        PreferenceKeeper.getInstance().saveUserInfo(user);
        // Latitude 28.61 and longitude 77.2 show up in the mail text as "77.2, 28.61", longitude
        // first.
        PreferenceKeeper.getInstance().setLat("28.61");
        PreferenceKeeper.getInstance().setLng("77.2");
    }

    @Test
    public void photoFromTheCameraIsSharedToTheMailAppWithTheUsersDetails() throws Exception {
        logIn();
        MediaStoreProvider.photo = photo(3000, 1500).getPath();
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Granting both permissions up front keeps a permission prompt from coming between the
        // taps and the camera launch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HelpUsActivity help = Robolectric.buildActivity(HelpUsActivity.class).setup().get();
        ActivityHelpUsBinding ui = binding(help);

        ui.cardViewImage.performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.btnCamera).performClick();
        ShadowActivity.IntentForResult toCamera = shadowOf(help).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), toCamera.intent.getComponent().getClassName());
        // The camera screen is told which source to use through the "camera" extra, 0 here, and
        // the request code is also 0.
        assertEquals(0, toCamera.intent.getIntExtra("camera", -1));
        assertEquals(0, toCamera.requestCode);

        // The camera screen asks the camera app for a photo; the camera app answers OK.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera.intent).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera app answers with null data, so the photo can only come from the media-store
        // row set up above.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        File saved = (File) result.getSerializableExtra("filePathImage");
        assertTrue(saved.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
        Bitmap stored = BitmapFactory.decodeFile(saved.getPath());
        // A 3000 × 1500 photo has its longer side capped at 2048 and keeps its 2:1 ratio, so it is
        // saved at 2048 × 1024.
        assertEquals(2048, stored.getWidth());
        assertEquals(1024, stored.getHeight());

        // The result is delivered against the original camera intent, so Help Us matches it to
        // request code 0.
        shadowOf(help).receiveResult(toCamera.intent, Activity.RESULT_OK, result);
        assertEquals(View.INVISIBLE, ui.linearCamera.getVisibility());
        assertEquals(2048, ((BitmapDrawable) ui.imgHelpUs.getDrawable()).getBitmap().getWidth());

        // With a photo attached, Submit sends a chooser wrapping ACTION_SEND aimed at Gmail. The
        // attachment is shared through the app's FileProvider authority, and the text lists the
        // user's details in a fixed order.
        ui.btnSubmit.performClick();
        Intent chooser = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        Uri stream = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(help.getString(R.string.file_provider), stream.getAuthority());
        assertTrue(stream.getPath().endsWith(saved.getName()));
        assertEquals("Name- Test Driver\nEmail- help@mail.test\nPhone number- 9876543210\nLocation- 77.2, 28.61",
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutAPhotoSubmitSaysFileNotFoundAndWhatsAppFallsBackToItsStorePage() {
        logIn();
        HelpUsActivity help = Robolectric.buildActivity(HelpUsActivity.class).setup().get();
        ActivityHelpUsBinding ui = binding(help);
        // No photo has been attached, so Submit only shows the file_not_found toast.
        ui.btnSubmit.performClick();
        assertEquals(help.getString(R.string.file_not_found), ShadowToast.getTextOfLatestToast());

        ui.linearWhatsApp.performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        Intent market = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.whatsapp", market.getDataString());
    }
}
