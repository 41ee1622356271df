/*
 * Tests of the app's helper classes called directly: LoggerReport's log file, DialogUtils alerts,
 * AppUtil, BitmapUtils scaling and rotation, RiderMovementUtils nearest-camera rules,
 * PermissionManager and JSON conversion. Some of these classes keep static state.
 * LoggerReport.myExternalFile is reset at the start of the logger test, and the default time zone
 * it changes is put back in a finally block.
 */
package com.app.roadradar.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.app.roadradar.AppTest;
import com.app.roadradar.model.api.output.User;
import com.app.roadradar.ui.home.model.Converters;
import com.app.roadradar.ui.home.model.UserLocation;
import com.app.roadradar.ui.splash.TestActivity;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.BitmapUtils;
import com.app.roadradar.util.DialogUtils;
import com.app.roadradar.util.GsonUtils;
import com.app.roadradar.util.LoggerReport;
import com.app.roadradar.util.PermissionManager;
import com.app.roadradar.util.RiderMovementUtils;
import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class LibraryRulesTest extends AppTest {

    /**
     * Sets the exact size in bytes without writing content, which is how the logger test steps
     * across the size limit cheaply.
     */
    private static void setLength(File file, long length) throws Exception {
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            f.setLength(length);
        }
    }

    @Test
    public void loggerAppendsLinesAndDeletesTheLogAtTwentyMegabytes() throws Exception {
        // While external storage is not marked mounted, logging creates no file and myExternalFile
        // stays null.
        LoggerReport.myExternalFile = null;
        LoggerReport.addLoggerFile("lost");
        assertNull(LoggerReport.myExternalFile);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        LoggerReport.addLoggerFile("first");
        // The second argument does not send the line to a separate file: reading with "ignored"
        // returns both lines.
        LoggerReport.addLoggerFile("second", "ignored");
        List<String> lines = LoggerReport.getLoggerFile("ignored");
        assertEquals(2, lines.size());
        // Each line is a 24-hour time, two spaces and the message.
        assertTrue(lines.get(0).matches("\\d\\d:\\d\\d:\\d\\d  first"));
        assertTrue(lines.get(1).endsWith("  second"));
        // The timestamp begins with the day's date in dd/MM/yyyy form.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), LoggerReport.getTimeStamp().substring(0, 10));
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is now about 3 pm: the timestamp's hour reads 15 on a 24-hour clock.
        int offset = Math.floorMod(15 - ZonedDateTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        try {
            // Characters 11–12 are the hour. The pattern also allows 16 in case the hour changes
            // between setting the zone and reading the stamp.
            assertTrue(LoggerReport.getTimeStamp().substring(11, 13).matches("1[56]"));
        } finally {
            TimeZone.setDefault(zone);
        }

        // A first call with "big" points myExternalFile at that log, which the size checks then
        // grow.
        LoggerReport.checkAndDeleteLoggerFile("big");
        File big = LoggerReport.myExternalFile;
        // 20971519 bytes is one byte under 20 MiB (20 × 1024 × 1024 = 20971520), so the file is
        // kept. At exactly 20971520 it is deleted.
        setLength(big, 20971519);
        LoggerReport.checkAndDeleteLoggerFile("big");
        assertTrue(big.exists());
        setLength(big, 20971520);
        LoggerReport.checkAndDeleteLoggerFile("big");
        assertFalse(big.exists());
        // After deletion, logging starts a new file that holds just this one line.
        LoggerReport.addLoggerFile("fresh");
        assertEquals(1, LoggerReport.getLoggerFile("big").size());

        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // sendLogMail starts a chooser whose inner intent is an rfc822 mail carrying the given
        // body.
        LoggerReport.sendLogMail(activity, "log body", "Logs", new String[]{"dev@mail.test"});
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("log body", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void alertsReportTheButtonAndReplaceThePreviousAlert() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        DialogUtils.showAlert(activity, "Sure?");
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        // Showing a new alert dismisses the one already showing.
        DialogUtils.showAlert(activity, "Title", "Sure?", "Yes", "No", answers::add);
        assertFalse(first.isShowing());
        // Negative reports false and positive reports true. The single-button alert's OK also
        // reports true.
        click(DialogInterface.BUTTON_NEGATIVE);
        DialogUtils.showAlert(activity, "Sure?", answers::add);
        click(DialogInterface.BUTTON_POSITIVE);
        DialogUtils.showAlert(activity, "Title", "Done", "OK", answers::add);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(false, true, true), answers);

        ActivityController<TestActivity> screen = Robolectric.buildActivity(TestActivity.class).setup();
        DialogUtils.showAlert(screen.get(), "Sure?");
        AlertDialog open = (AlertDialog) ShadowDialog.getLatestDialog();
        // Destroying the screen must dismiss any alert still showing on it.
        screen.pause().stop().destroy();
        assertFalse("the alert goes with its screen", open.isShowing());
    }

    @Test
    public void appUtilConnectionDistancesMapAndFiles() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(AppUtil.isConnection());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, isConnection(true) returns false without a toast. The
        // no-argument form returns false and toasts "No internet connection".
        assertFalse(AppUtil.isConnection(true));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.isConnection());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        // One degree of latitude is 69.09 in the units distance() returns, and about 110.9 km from
        // distanceInMeter(), within 500 m.
        assertEquals(69.09, AppUtil.distance(28, 77, 29, 77), 0.01);
        assertEquals(0, AppUtil.distance(10.2, 77.2, 10.2, 77.2), 0);
        assertEquals(110900, AppUtil.distanceInMeter(28, 77, 29, 77), 500);

        assertEquals("com.whatsapp", AppUtil.whatsappShare().getPackage());

        GoogleMap map = new GoogleMap();
        AppUtil.setMapPosition(map, "28.6", "77.2", 15f, 30);
        assertEquals(28.6, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(15f, map.getCameraPosition().zoom, 0);
        // An empty or non-numeric latitude leaves the camera as it was: it still has zoom 15 and
        // throws nothing.
        AppUtil.setMapPosition(map, "", "1", 3f, 0);
        AppUtil.setMapPosition(map, "north", "1", 3f, 0);
        assertEquals(15f, map.getCameraPosition().zoom, 0);

        // The host's geocoder finds no address, so the fixed fallback text comes back.
        assertEquals("No address found", AppUtil.getCompleteAddressString(28.6, 77.2));
        // The bitmap is written as a non-empty file under roadradar/crop.
        File saved = AppUtil.saveBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), "photo");
        assertTrue(saved.getPath().endsWith("/roadradar/crop/" + saved.getName()) && saved.length() > 0);
    }

    @Test
    public void bitmapsAreBoundedTo2048AndTurnedUpright() throws Exception {
        // The longer side is capped at 2048 with the ratio kept. For 4000 × 3000: 3000 × 2048 /
        // 4000 = 1536. For 1000 × 3000 the width is 1000 × 2048 / 3000 = 682.67, truncated to 682.
        Bitmap wide = BitmapUtils.getScaledBitmap(Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888));
        assertEquals(2048, wide.getWidth());
        assertEquals(1536, wide.getHeight());
        Bitmap tall = BitmapUtils.getScaledBitmap(Bitmap.createBitmap(1000, 3000, Bitmap.Config.ARGB_8888));
        assertEquals(682, tall.getWidth());
        assertEquals(2048, tall.getHeight());
        Bitmap small = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        // A bitmap already within bounds comes back as the same instance, and null gives null.
        assertSame(small, BitmapUtils.getScaledBitmap(small));
        assertNull(BitmapUtils.getScaledBitmap(null));

        File photo = HelpUsTest.photo(40, 20);
        // A JPEG with no orientation tag leaves the bitmap as it is.
        assertSame(small, BitmapUtils.imageOreintationValidator(small, photo.getPath()));
        android.media.ExifInterface exif = new android.media.ExifInterface(photo.getPath());
        // With ROTATE_90 set in the file's EXIF data, a 40 × 20 bitmap comes back as 20 × 40.
        exif.setAttribute(android.media.ExifInterface.TAG_ORIENTATION, String.valueOf(android.media.ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Bitmap upright = BitmapUtils.imageOreintationValidator(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), photo.getPath());
        assertEquals(20, upright.getWidth());
        assertEquals(40, upright.getHeight());
    }

    private static UserLocation cam(String id, Float... lngLat) {
        UserLocation cam = new UserLocation();
        cam.locationId = id;
        // Coordinates are stored longitude first, so cam("near", 77f, 28.01f) sits 0.01° north of
        // the rider at 28, 77.
        cam.geoLocation = Arrays.asList(lngLat);
        return cam;
    }

    @Test
    public void nearestCameraIsTheClosestWithin200Km() {
        Location rider = new Location("gps");
        rider.setLatitude(28.0);
        rider.setLongitude(77.0);
        UserLocation near = cam("near", 77f, 28.01f);
        // "far" is 2° north, about 222 km, beyond the 200 km limit. The null entry and the
        // one-coordinate "broken" entry must be skipped without failing. "mid" is about 3.3 km
        // away, so "near" at about 1.1 km wins.
        ArrayList<UserLocation> cams = new ArrayList<>(Arrays.asList(
                cam("far", 77f, 30f), null, cam("broken", 77f), cam("mid", 77f, 28.03f), near));
        assertSame(near, RiderMovementUtils.getNearestCam(cams, rider));
        assertEquals(1109, RiderMovementUtils.getDisFromNearestCam(near, rider), 5);
        // A list holding only a camera beyond 200 km yields no camera at all.
        assertNull(RiderMovementUtils.getNearestCam(new ArrayList<>(Arrays.asList(cam("far", 77f, 30f))), rider));
        // The rider counts as moving away only when the new distance is greater than the old one.
        // An equal distance does not count.
        assertTrue(RiderMovementUtils.isRiderMovingAwayFromCam(100, 101));
        assertFalse(RiderMovementUtils.isRiderMovingAwayFromCam(100, 100));
    }

    @Test
    public void permissionsNeedBothLocationGrantsAndEitherFileGrant() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        List<String> granted = new ArrayList<>();
        // Fine location alone is not enough, since both location grants are needed. Write storage
        // alone already satisfies the read-file check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertFalse(PermissionManager.isLocationPermissionGranted());
        assertTrue(PermissionManager.isReadFilePermissionGranted());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(PermissionManager.isLocationPermissionGranted());
        // With every permission already granted, each callback runs once, in the order the
        // permissions were asked for.
        PermissionManager.askLocationPermission(activity, () -> granted.add("location"));
        PermissionManager.askFilePermission(activity, () -> granted.add("file"));
        idle();
        assertEquals(Arrays.asList("location", "file"), granted);
    }

    @Test
    public void jsonRoundTrips() {
        Converters converters = new Converters();
        // Floats are written as a compact JSON array, read back to equal values, and null maps to
        // null in both directions.
        String json = converters.fromGeoLocationList(Arrays.asList(77.2f, 28.61f));
        assertEquals("[77.2,28.61]", json);
        assertEquals(Arrays.asList(77.2f, 28.61f), converters.toGeoLocationList(json));
        assertNull(converters.fromGeoLocationList(null));
        assertNull(converters.toGeoLocationList(null));

        // The JSON key "_id" fills userId, and a round trip through getJson keeps userId, fullName
        // and paymentExpired.
        User user = GsonUtils.parseJson("{\"_id\":\"u1\",\"fullName\":\"Test Driver\",\"paymentExpired\":1}", User.class);
        User back = GsonUtils.parseJson(GsonUtils.getJson(user), User.class);
        assertEquals("u1", back.userId);
        assertEquals("Test Driver", back.fullName);
        assertEquals(1, back.paymentExpired);
    }
}
