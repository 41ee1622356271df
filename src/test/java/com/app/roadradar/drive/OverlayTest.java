/*
 * Robolectric tests of the floating overlay service ResizeService: how it is started from the map
 * screen, what it shows and sounds, how it is stopped, and how its window is dragged and resized.
 * backFromTheMapAt walks a signed-in driver from the map to the overlay and hands back the start
 * intent, and overlay() builds the service from that intent. Speed, limit and distance are read
 * from the service's view binding after fixes are broadcast. Sound is checked through the static
 * MapActivity.mediaPlayer field, so a null there means nothing was played.
 */
package com.app.roadradar.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.app.roadradar.R;
import com.app.roadradar.databinding.ActivityMapBinding;
import com.app.roadradar.databinding.OverlayRadarBinding;
import com.app.roadradar.db.DBManager;
import com.app.roadradar.overlay.CustomView;
import com.app.roadradar.overlay.ResizeService;
import com.app.roadradar.ui.home.MapActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;

/** The floating overlay. */
public class OverlayTest extends DriveBase {

    /**
     * Runs onCreate and then onStartCommand with flags 0 and start id 1, and returns the live
     * instance so tests can reach viewResizeable.
     */
    private static ResizeService overlay(Intent intent) {
        return Robolectric.buildService(ResizeService.class, intent).create().startCommand(0, 1).get();
    }

    /** A paid driver, with overlays allowed, gets a fix the given metres south of cam01 on the map, then presses Back. */
    private Intent backFromTheMapAt(double metresSouth) throws Exception {
        signIn(true);
        ShadowSettings.setCanDrawOverlays(true);
        MapActivity map = openMap();
        broadcast(fix(metresSouth, 10));
        // Starts recorded while the map was opening are cleared here, so the started() check below
        // can only find the start that Back caused.
        forgetStartsAndStops();
        map.onBackPressed();
        mapScreen.pause().stop();
        // The intent returned is the one Back used to start ResizeService, so a test can inspect
        // its extras or feed it to overlay().
        return started(ResizeService.class);
    }

    @Test
    public void backOpensTheOverlayWhichWarnsUntilTheMapReturns() throws Exception {
        ResizeService service = overlay(backFromTheMapAt(1000));

        // A fix at 10 reads as 36 km/h (10 × 3.6), assuming the value is metres per second. At 400
        // m south of cam01 the overlay shows that camera's limit of 60 and plays the first beep
        // clip.
        broadcast(fix(400, 10));
        OverlayRadarBinding ui = service.viewResizeable.binding;
        assertEquals("36 km/h", ui.tvSpeed1.getText().toString());
        assertEquals("60", ui.tvSpeedLimit.getText().toString());
        assertEquals("400 m", ui.tvDistance.getText().toString());
        assertEquals(R.raw._new_beep_1, shadowOf(MapActivity.mediaPlayer).getSourceResId());
        // The 385 m label is checked only after second(), so any delay the overlay applies before
        // redrawing has passed.
        broadcast(fix(385, 10));
        second();
        assertEquals("385 m", ui.tvDistance.getText().toString());

        // Restarting the map screen must stop the overlay, so the next stopped service recorded is
        // ResizeService.
        mapScreen.restart();
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(ResizeService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void theOverlayDoesNotSoundAgainForTheCameraTheMapAlertedFor() throws Exception {
        // Here the fix at 400 m comes before Back, so the map has already reached cam01 and passes
        // its id in the LOC_ID extra. At 380 m the overlay then plays nothing.
        Intent start = backFromTheMapAt(400);
        assertEquals("cam01", start.getStringExtra("LOC_ID"));
        overlay(start);
        broadcast(fix(380, 10));
        assertNull(MapActivity.mediaPlayer);
    }

    @Test
    public void theOverlayPicksTheNearestCameraAndIsSilentWhileTheMapIsActive() {
        // A fix 250 m south is about 50 m past "near" (limit 40) and about 70 m past "far" (limit
        // 80), so the overlay should pick the "near" limit. The regex allows 49–51 m for rounding.
        DBManager.insertActivityDB(Arrays.asList(camera("far", "80", 320), camera("near", "40", 200)));
        OverlayRadarBinding ui = overlay(new Intent()).viewResizeable.binding;
        broadcast(fix(250, 10));
        assertEquals("40", ui.tvSpeedLimit.getText().toString());
        assertTrue(ui.tvDistance.getText().toString().matches("(49|50|51) m"));
        assertNull(MapActivity.mediaPlayer);
    }

    @Test
    public void dragStaysOnTheScreenAndMinimiseResizes() {
        ResizeService service = overlay(new Intent());
        CustomView view = service.viewResizeable;
        idle();
        // The down point is at (100, 100) and the move goes to (70, 120), a change of −30 in x and
        // +20 in y. Afterwards the window sits at (140, 130).
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, 70, 120);
        WindowManager.LayoutParams window = (WindowManager.LayoutParams) view.getLayoutParams();
        assertEquals(140, window.x);
        assertEquals(130, window.y);
        // A move far off-screen must clamp the window: x stops where its right edge meets the
        // screen width, and y stops at 0.
        touch(view, MotionEvent.ACTION_MOVE, 5000, -5000);
        int screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        assertEquals(screenWidth - view.getWidth(), window.x);
        assertEquals(0, window.y);

        // The minimise button shrinks the window to 155 × 105 dp and the root layout to 105 dp
        // high.
        view.imageSmallScreenButton.performClick();
        assertEquals(CustomView.toDp(155), window.width);
        assertEquals(CustomView.toDp(105), window.height);
        assertEquals(CustomView.toDp(105), view.constraintsRoot.getLayoutParams().height);
    }

    private static void touch(CustomView view, int action, float x, float y) {
        // Events go to the drag handle touchView rather than the whole overlay, and use 0 for down
        // time, event time and meta state.
        view.touchView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void widgetButtonAndHomeKeyOpenTheOverlayOrAskForThePermission() throws Exception {
        signIn(true);
        MapActivity map = openMap();
        ActivityMapBinding ui = binding(map);
        // Overlay permission has not been granted yet, so the widget button shows an alert.
        // Pressing its positive button opens the system overlay-permission screen for this
        // package.
        ui.ivOpenWidget.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent permission = shadowOf(map).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, permission.getAction());
        assertEquals(Uri.parse("package:" + map.getPackageName()), permission.getData());

        // Once overlays are allowed, both the widget button and the system's home-key broadcast,
        // ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey", start ResizeService.
        ShadowSettings.setCanDrawOverlays(true);
        forgetStartsAndStops();
        ui.ivOpenWidget.performClick();
        started(ResizeService.class);
        map.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
        started(ResizeService.class);
    }
}
