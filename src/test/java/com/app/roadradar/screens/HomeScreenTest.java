/*
 * Robolectric tests of the home settings screen: bottom-sheet choices, switches and rows that open
 * other screens. rows() lays a RecyclerView out at phone size so its rows exist, and pick() opens
 * a row's sheet, checks its choices and taps one. Each MediaPlayer the app creates is collected
 * through a ShadowMediaPlayer listener. assertPlaying checks that the newest player is playing the
 * expected clip and that every older one has been released. Persistence is proved by building a
 * second HomeActivity and reading the same choices back.
 */
package com.app.roadradar.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.roadradar.AppTest;
import com.app.roadradar.R;
import com.app.roadradar.databinding.ActivityHomeBinding;
import com.app.roadradar.ui.helpus.HelpUsActivity;
import com.app.roadradar.ui.home.HomeActivity;
import com.app.roadradar.ui.region.SelectYourRegionActivity;
import com.app.roadradar.ui.setting.SettingActivity;
import com.app.roadradar.util.PreferenceKeeper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeScreenTest extends AppTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty in each one.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    /** The rows of a list laid out on a phone-sized screen, as the host would lay it out. */
    static List<View> rows(RecyclerView list) {
        // A RecyclerView has no child views until it is measured and laid out. The 4000 px height
        // lets every short list lay out all of its rows at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** Taps a row (a sheet opens on it), checks the sheet's choices and picks one. */
    static void pick(View row, int choice, String... choices) {
        // Tapping the row must show a sheet. The sheet's rows must read exactly the given choices
        // in order, and picking one must close it.
        row.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        List<View> items = rows(sheet.findViewById(R.id.rv_bottom_sheet));
        List<String> texts = new ArrayList<>();
        for (View item : items) texts.add(((TextView) item).getText().toString());
        assertEquals(Arrays.asList(choices), texts);
        items.get(choice).performClick();
        assertFalse(sheet.isShowing());
    }

    private void assertPlaying(int clip) {
        // The newest player is the last one created.
        MediaPlayer player = players.get(players.size() - 1);
        assertEquals(clip, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
        // Every earlier player must be in the END state, which a released player reaches, so
        // changing a choice does not leave an old clip playing.
        for (MediaPlayer replaced : players.subList(0, players.size() - 1)) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(replaced).getState());
        }
    }

    @Test
    public void everyChoiceIsSavedAndShownAgainOnReopening() {
        // The listener is set before the activity is built so that no player escapes the list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ActivityHomeBinding ui = binding(home);

        // Picking Voice shows the spoken-instruction language row and hides the beep volume row.
        // Picking English then plays the English clip.
        pick(ui.rlBeep, 1, "Beep", "Voice");
        assertEquals("Voice", ui.tvBeep.getText().toString());
        assertEquals(View.VISIBLE, ui.llInstructionAudio.getVisibility());
        assertEquals(View.GONE, ui.llAlertVolume.getVisibility());
        pick(ui.rlInstructAudio, 1, "Hindi", "English");
        assertEquals("English", ui.tvHindi.getText().toString());
        assertPlaying(R.raw._eng);

        // Going back to Beep swaps the rows back, and volume "03" plays the third beep clip.
        pick(ui.rlBeep, 0, "Beep", "Voice");
        assertEquals(View.VISIBLE, ui.llAlertVolume.getVisibility());
        assertEquals(View.GONE, ui.llInstructionAudio.getVisibility());
        pick(ui.rlAlertVolume, 2, "01", "02", "03");
        assertEquals("03", ui.tvAlertVolume.getText().toString());
        assertPlaying(R.raw._new_beep_3);

        // The chosen label "700 m" is stored as the integer 700.
        pick(ui.rlAlerDistance, 2, "500 m", "600 m", "700 m");
        assertEquals("700 m", ui.tvFiveHundredMeter.getText().toString());
        assertEquals(700, PreferenceKeeper.getInstance().getDistance());

        // Each switch is tapped once: notifications go off, and battery and offline go on.
        ui.scNotification.performClick();
        ui.scBattery.performClick();
        ui.scOffline.performClick();
        PreferenceKeeper keeper = PreferenceKeeper.getInstance();
        assertFalse(keeper.isNotification());
        assertTrue(keeper.isBattery() && keeper.isOffline());

        // The new screen reads every value back from PreferenceKeeper. It shows Beep, the last
        // alert type chosen, yet still keeps English from earlier.
        ActivityHomeBinding again = binding(Robolectric.buildActivity(HomeActivity.class).setup().get());
        assertEquals("Beep", again.tvBeep.getText().toString());
        assertEquals(View.VISIBLE, again.llAlertVolume.getVisibility());
        assertEquals("03", again.tvAlertVolume.getText().toString());
        assertEquals("English", again.tvHindi.getText().toString());
        assertEquals("700 m", again.tvFiveHundredMeter.getText().toString());
        assertFalse(again.scNotification.isChecked());
        assertTrue(again.scBattery.isChecked() && again.scOffline.isChecked());
    }

    @Test
    public void rowsOpenTheirScreensAndSheets() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ActivityHomeBinding ui = binding(home);
        ShadowActivity shadow = shadowOf(home);

        // The region row opens SelectYourRegionActivity for a result, with extra key "AAA" and
        // request code 8001.
        ui.rlSelectRegion.performClick();
        ShadowActivity.IntentForResult region = shadow.getNextStartedActivityForResult();
        assertEquals(SelectYourRegionActivity.class.getName(), region.intent.getComponent().getClassName());
        assertEquals("AAA", region.intent.getStringExtra("key"));
        assertEquals(8001, region.requestCode);

        ui.linearSetting.performClick();
        follow(home, SettingActivity.class);
        ui.tvHelpUs.performClick();
        follow(home, HelpUsActivity.class);

        // The share text ends with the app's store listing id.
        ui.btnShareNow.performClick();
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.app.roadradar"));

        ui.imgAdd.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(home.getString(R.string.add_location),
                ((TextView) sheet.findViewById(R.id.tv_bottom_sheet_title)).getText().toString());

        // The permission row opens this app's system settings page through a package: URI.
        ui.rlPerm.performClick();
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.app.roadradar", settings.getDataString());
    }
}
