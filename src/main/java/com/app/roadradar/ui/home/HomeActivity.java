/*
 * Runs the home screen for alert settings. It shows the saved choices from PreferenceKeeper and
 * lets the user change them through four list bottom sheets: instruction audio, beep or voice
 * type, alert volume and alert distance. Each sheet's adapter sends taps back to
 * onBottomSheetItemClicked with the sheet's type. That method updates the label, saves the choice
 * and, for audio and volume, plays a sample. One MediaPlayer field is shared by the samples: each
 * new sample stops and releases the previous player first, and onDestroy releases the last one.
 * Other rows open the region, settings and help screens, a share intent, an add-location sheet and
 * the app's system details page.
 */
package com.app.roadradar.ui.home;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.roadradar.R;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.base.BottomSheetAdapter;
import com.app.roadradar.base.BottomSheetType;
import com.app.roadradar.base.IBottomSheetClickListener;
import com.app.roadradar.databinding.ActivityHomeBinding;
import com.app.roadradar.databinding.BottomSheetAddLocationBinding;
import com.app.roadradar.databinding.BottomSheetListBinding;
import com.app.roadradar.ui.helpus.HelpUsActivity;
import com.app.roadradar.ui.region.SelectYourRegionActivity;
import com.app.roadradar.ui.setting.SettingActivity;
import com.app.roadradar.util.AppConstant;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.PreferenceKeeper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class HomeActivity extends BaseActivity implements IBottomSheetClickListener {

    /**
     * Passed under the extra name "key" to the region screen.
     */
    private static final String key = "AAA";

    private ActivityHomeBinding ui;

    /**
     * Built once in initUI and reused on every tap, so each sheet keeps its list and adapter for
     * the life of the screen.
     */
    private BottomSheetDialog audioSheet, beepSheet, volumeSheet, distanceSheet, addLocation;
    private MediaPlayer mediaPlayer;

    /**
     * Lists from AppUtil. A sheet's click position indexes the matching list here.
     */
    private List<String> audioData, beepData, volumeData, distanceData;


    @Override
    protected int layoutRes() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the base class's binding to this layout's type. It is read only after
        // super.onCreate returns.
        ui = (ActivityHomeBinding) binding;
        setStatusBarColor(AppUtil.getColor(R.color.color_black));
        initUI();
        setUIListener();

        ui.tvSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // These switch listeners are attached after initUI has called setChecked with the stored
        // values, so restoring the switches does not write the same values back to
        // PreferenceKeeper.
        ui.scNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceKeeper.getInstance().setNotification(isChecked);
            }
        });

        ui.scBattery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceKeeper.getInstance().setBattery(isChecked);
            }
        });

        ui.scOffline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceKeeper.getInstance().setOffline(isChecked);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds every sheet, then brings labels, row visibility and switches in line with the stored
     * preferences.
     */
    public void initUI() {
        audioData = AppUtil.getAudioData();
        beepData = AppUtil.getBeepData();
        volumeData = AppUtil.getVolumeData();
        distanceData = AppUtil.getAlertDistanceData();

        audioSheet = new BottomSheetDialog(this);
        // Each dialog field is assigned before setBottomSheet(), because the sheet's dismiss
        // button looks the dialog up by that field.
        setBottomSheet(audioData, audioSheet, BottomSheetType.AUDIO, getString(R.string.instruction_audio));
        beepSheet = new BottomSheetDialog(this);
        setBottomSheet(beepData, beepSheet, BottomSheetType.BEEP, getString(R.string.alert_type));
        volumeSheet = new BottomSheetDialog(this);
        setBottomSheet(volumeData, volumeSheet, BottomSheetType.VOLUME, getString(R.string.alert_volume));
        distanceSheet = new BottomSheetDialog(this);
        setBottomSheet(distanceData, distanceSheet, BottomSheetType.DISTANCE, getString(R.string.alert_distance));
        setBottomSheetAddLocation();


        // isVolume true means voice alerts: the label reads "voice" and the instruction-audio row
        // replaces the alert-volume row. The else branch is the beep layout, which also shows the
        // stored volume string.
        if (PreferenceKeeper.getInstance().isVolume()) {
            ui.tvBeep.setText(getText(R.string.voice));
            ui.llAlertVolume.setVisibility(View.GONE);
            ui.llInstructionAudio.setVisibility(View.VISIBLE);

        } else {
            ui.llAlertVolume.setVisibility(View.VISIBLE);
            ui.llInstructionAudio.setVisibility(View.GONE);
            ui.tvBeep.setText(getText(R.string.beep));
            String volumeNumber = PreferenceKeeper.getInstance().getVolumeNumber();
            ui.tvAlertVolume.setText(volumeNumber);
        }

        // Instruction 0 shows the Hindi label, and any other value shows English.
        if (PreferenceKeeper.getInstance().getInstruction() == 0) {
            ui.tvHindi.setText(getString(R.string.hindi));
        } else {
            ui.tvHindi.setText(getString(R.string.english));

        }

        // The cast drops any fractional part before " m" is appended, so a stored 500 shows as
        // "500 m".
        int distance = (int)AppUtil.getDistance();
        String myMeterDistance = String.valueOf(distance) + " m";
        ui.tvFiveHundredMeter.setText(myMeterDistance);

        boolean notification = PreferenceKeeper.getInstance().isNotification();
        ui.scNotification.setChecked(notification);
        boolean battery = PreferenceKeeper.getInstance().isBattery();
        ui.scBattery.setChecked(battery);
        boolean offline = PreferenceKeeper.getInstance().isOffline();
        ui.scOffline.setChecked(offline);

        PreferenceKeeper.getInstance().getRegion();

    }

    public void setUIListener() {

        // Opens the region screen with AppConstant.SELECTED_REGION_REQUEST_CODE so its result can
        // be matched to this request.
        ui.rlSelectRegion.setOnClickListener(view -> {

            Bundle bundle = new Bundle();
            bundle.putString("key", key);
            launchActivity(SelectYourRegionActivity.class, AppConstant.SELECTED_REGION_REQUEST_CODE, bundle);
        });

        ui.rlInstructAudio.setOnClickListener(view -> {
            audioSheet.show();
        });

        ui.rlBeep.setOnClickListener(view -> {
            beepSheet.show();
        });

        ui.rlAlerDistance.setOnClickListener(view -> {
            distanceSheet.show();
        });

        ui.rlAlertVolume.setOnClickListener(view -> {
            volumeSheet.show();
        });

        ui.linearSetting.setOnClickListener(view -> {
            launchActivity(SettingActivity.class);

        });

        ui.tvHelpUs.setOnClickListener(view -> {
            launchActivity(HelpUsActivity.class);

        });

        // Fixed promotional text handed to AppUtil.onOpenShareIntent, which builds the intent that
        // startActivity launches.
        String shareText
                = "Worried About Newly Installed\n"
                + "Overspeeding Detector Camera and Heavy penalties?\n" +
                "-------NO TENSION-------\n" +
                "अब Overspeeding में जेब नहीं कटेगी\n" +
                "Download the App Now!\n\n" +
                "http://play.google.com/store/apps/details?id=com.app.roadradar";

        ui.btnShareNow.setOnClickListener(view -> {
            startActivity(AppUtil.onOpenShareIntent(shareText));

        });

        ui.imgAdd.setOnClickListener(view -> {
            addLocation.show();
        });

        ui.rlPerm.setOnClickListener(view -> {
            openSettings();
        });

    }


    /**
     * Builds one list sheet. Taps on a row go back to onBottomSheetItemClicked tagged with
     * whatSheet.
     */
    private void setBottomSheet(List<String> arrayString, BottomSheetDialog dialog, BottomSheetType whatSheet, String title) {
        BottomSheetListBinding uiSheet;
        uiSheet = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottom_sheet_list, null, false);
        uiSheet.tvBottomSheetTitle.setText(title);
        uiSheet.btnDismiss.setOnClickListener(view -> {
            audioSheet.dismiss();
        });

        // Closes the sheet that matches whatSheet, so one layout can serve all four sheets.
        uiSheet.btnDismiss.setOnClickListener(view -> {
            switch (whatSheet) {
                case BEEP:
                    beepSheet.dismiss();
                    break;
                case AUDIO:
                    audioSheet.dismiss();
                    break;
                case VOLUME:
                    volumeSheet.dismiss();
                    break;
                case DISTANCE:
                    distanceSheet.dismiss();
                    break;
            }

        });


        // The adapter gets this activity as its listener plus whatSheet, which is how a tapped row
        // reaches onBottomSheetItemClicked with the right type.
        BottomSheetAdapter mAdapter = new BottomSheetAdapter(whatSheet, this);
        mAdapter.updateData(arrayString);
        uiSheet.rvBottomSheet.setLayoutManager(new LinearLayoutManager(this));
        uiSheet.rvBottomSheet.setAdapter(mAdapter);
        // The dialog keeps the inflated view, so the list is built once and only shown or hidden
        // afterwards.
        dialog.setContentView(uiSheet.getRoot());
    }

    /**
     * Unlike the list sheets, this one creates its own dialog. It must run before imgAdd is
     * tapped, because that listener calls show() on addLocation.
     */
    private void setBottomSheetAddLocation() {
        addLocation = new BottomSheetDialog(this);

        BottomSheetAddLocationBinding uiSheet;
        uiSheet = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottom_sheet_add_location, null, false);
        uiSheet.tvBottomSheetTitle.setText(R.string.add_location);
        uiSheet.btnSubmit.setOnClickListener(view -> {
            launchActivity(HomeActivity.class);
        });
        addLocation.setContentView(uiSheet.getRoot());
    }

    @Override
    public void onBottomSheetItemClicked(int position, BottomSheetType whatBottomSheet) {
        // Each branch first dismisses its own sheet, then reads the chosen string from the list
        // that was given to that sheet, so position must be within that list's size.
        switch (whatBottomSheet) {
            case BEEP:
                beepSheet.dismiss();
                ui.tvBeep.setText(beepData.get(position));
                // Position 0 is the beep entry. Example: tapping row 0 stores setVolume(false),
                // shows the alert-volume row and refills it from the stored volume. Any other row
                // stores true and shows the instruction-audio row instead.
                if (position == 0) {
                    ui.llAlertVolume.setVisibility(View.VISIBLE);
                    ui.llInstructionAudio.setVisibility(View.GONE);
                    PreferenceKeeper.getInstance().setVolume(false);
                    String volumeNumber = PreferenceKeeper.getInstance().getVolumeNumber();
                    ui.tvAlertVolume.setText(volumeNumber);
                } else {
                    ui.llAlertVolume.setVisibility(View.GONE);
                    ui.llInstructionAudio.setVisibility(View.VISIBLE);
                    PreferenceKeeper.getInstance().setVolume(true);
                }

                break;
            case AUDIO:
                audioSheet.dismiss();
                ui.tvHindi.setText(audioData.get(position));
                // The value is saved and then read back, so the sample chosen below follows the
                // stored instruction.
                PreferenceKeeper.getInstance().setInstruction(position);
                int instruction = PreferenceKeeper.getInstance().getInstruction();
                // Stops and releases the earlier sample before starting a new one, so a second tap
                // does not leave two players running.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(this, R.raw._hindi);

                // Instruction 1 plays the English sample, and every other value plays the Hindi
                // one. The Hindi player is released before it is replaced.
                if (instruction == 1) {
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(this, R.raw._eng);
                }
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setLooping(false);
                mediaPlayer.start();

                break;
            case VOLUME:
                volumeSheet.dismiss();
                // The label and the stored value are the same list string, so the switch below
                // sees exactly the text shown in the sheet.
                ui.tvAlertVolume.setText(volumeData.get(position));
                PreferenceKeeper.getInstance().setVolumeNumber(volumeData.get(position));

                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(this, R.raw._new_beep_1);
                String volumeNumber = PreferenceKeeper.getInstance().getVolumeNumber();
                // Only "01" to "03" pick a specific beep, releasing the _new_beep_1 player created
                // just above. Any other string keeps that player.
                switch (volumeNumber) {
                    case "01":
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(this, R.raw._new_beep_1);
                        break;
                    case "02":
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(this, R.raw._new_beep_2);
                        break;
                    case "03":
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(this, R.raw._new_beep_3);
                        break;
                }

                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setLooping(false);
                mediaPlayer.start();

                break;
            case DISTANCE:
                distanceSheet.dismiss();
                ui.tvFiveHundredMeter.setText(distanceData.get(position));

                // the label reads like "500 m"; store only the number
                String[] parts = ui.tvFiveHundredMeter.getText().toString().split(" ");
                // Example: "500 m" splits into "500" and "m", and 500 is stored. A label whose
                // first word is not an integer makes Integer.valueOf throw NumberFormatException.
                int distance = Integer.valueOf(parts[0]);
                PreferenceKeeper.getInstance().setDistance(distance);

                break;

        }


    }

    /**
     * Opens the system app-details page for this package, built as a "package:" URI from
     * getPackageName().
     */
    private void openSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The last sample's player goes with the screen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

}
