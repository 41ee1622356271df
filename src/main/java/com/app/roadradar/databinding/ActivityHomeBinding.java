/*
 * Collects the views of activity_home: one button, an image, layout rows for each tappable
 * setting, three switches and the text views that show current choices. Each view is resolved by
 * id once, in the constructor, so screens reach them as typed fields.
 */
package com.app.roadradar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_home.xml. */
public class ActivityHomeBinding extends HandWrittenBinding {
    public final Button btnShareNow;
    public final ImageView imgAdd;
    public final LinearLayout linearSetting;
    public final LinearLayout llAlertVolume;
    public final LinearLayout llInstructionAudio;
    public final RelativeLayout rlAlerDistance;
    public final RelativeLayout rlAlertVolume;
    public final RelativeLayout rlBeep;
    public final RelativeLayout rlInstructAudio;
    public final RelativeLayout rlPerm;
    public final RelativeLayout rlSelectRegion;
    /**
     * SwitchCompat fields, so callers read and set their checked state directly.
     */
    public final SwitchCompat scBattery;
    public final SwitchCompat scNotification;
    public final SwitchCompat scOffline;
    public final TextView tvAlertVolume;
    public final TextView tvBeep;
    public final TextView tvFiveHundredMeter;
    public final TextView tvHelpUs;
    public final TextView tvHindi;
    public final TextView tvSound;

    /**
     * Lookups run in field order; an id missing from the layout leaves only that field null.
     */
    public ActivityHomeBinding(View root) {
        super(root);
        btnShareNow = root.findViewById(R.id.btn_share_now);
        imgAdd = root.findViewById(R.id.img_add);
        linearSetting = root.findViewById(R.id.linear_setting);
        llAlertVolume = root.findViewById(R.id.ll_alert_volume);
        llInstructionAudio = root.findViewById(R.id.ll_instruction_audio);
        // Looks up the view with id rl_aler_distance, exactly as that id is spelled in the layout.
        rlAlerDistance = root.findViewById(R.id.rl_aler_distance);
        rlAlertVolume = root.findViewById(R.id.rl_alert_volume);
        rlBeep = root.findViewById(R.id.rl_beep);
        rlInstructAudio = root.findViewById(R.id.rl_instruct_audio);
        rlPerm = root.findViewById(R.id.rl_perm);
        rlSelectRegion = root.findViewById(R.id.rl_select_region);
        scBattery = root.findViewById(R.id.sc_battery);
        scNotification = root.findViewById(R.id.sc_notification);
        scOffline = root.findViewById(R.id.sc_offline);
        tvAlertVolume = root.findViewById(R.id.tv_alert_volume);
        tvBeep = root.findViewById(R.id.tv_beep);
        tvFiveHundredMeter = root.findViewById(R.id.tv_five_hundred_meter);
        tvHelpUs = root.findViewById(R.id.tv_help_us);
        tvHindi = root.findViewById(R.id.tv_hindi);
        tvSound = root.findViewById(R.id.tv_sound);
    }
}
