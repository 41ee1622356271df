/*
 * Holds the submit button, the back and preview images, the camera and share rows, and the share
 * text, each found by id under the layout root when constructed.
 */
package com.app.roadradar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for activity_help_us.xml. */
public class ActivityHelpUsBinding extends HandWrittenBinding {
    public final Button btnSubmit;
    public final CardView cardViewImage;
    public final ImageView imgBack;
    public final ImageView imgHelpUs;
    public final LinearLayout linearCamera;
    public final LinearLayout linearWhatsApp;
    public final TextView tvShare;

    /**
     * Every field is final and set exactly once here; a view absent from the layout stays null.
     */
    public ActivityHelpUsBinding(View root) {
        super(root);
        btnSubmit = root.findViewById(R.id.btn_submit);
        cardViewImage = root.findViewById(R.id.card_view_image);
        imgBack = root.findViewById(R.id.img_back);
        imgHelpUs = root.findViewById(R.id.img_help_us);
        linearCamera = root.findViewById(R.id.linear_camera);
        linearWhatsApp = root.findViewById(R.id.linear_whats_app);
        tvShare = root.findViewById(R.id.tv_share);
    }
}
