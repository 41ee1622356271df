package com.app.roadradar.databinding;

import android.view.View;
import android.widget.TextView;

import com.app.roadradar.R;

/** Hand-written stand-in for the class the data binding compiler would generate for roadeye_login_dialog.xml. */
public class RoadeyeLoginDialogBinding extends HandWrittenBinding {
    public final TextView tvDescription;
    public final TextView tvOk;

    public RoadeyeLoginDialogBinding(View root) {
        super(root);
        tvDescription = root.findViewById(R.id.tv_description);
        tvOk = root.findViewById(R.id.tv_ok);
    }
}
