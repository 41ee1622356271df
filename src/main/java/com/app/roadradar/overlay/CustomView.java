package com.app.roadradar.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.app.roadradar.R;
import com.app.roadradar.databinding.OverlayRadarBinding;
import com.app.roadradar.util.AppUtil;

/**
 * Root view of the floating overlay window that ResizeService adds to the window manager. It
 * inflates overlay_radar and exposes the drag area, the two buttons and the content root.
 */
public class CustomView extends FrameLayout {

    public final OverlayRadarBinding binding;
    /** Covers the content and receives the touches that drag the window. */
    public final View touchView;
    public final ImageView imageSmallScreenButton;
    public final ImageView imageCloseButton;
    /** The inflated overlay_radar root; ResizeService resizes it through its layout params. */
    public final View constraintsRoot;
    public boolean isDraggable = true;

    public CustomView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.overlay_radar, this, false);
        constraintsRoot = binding.getRoot();
        touchView = binding.touchView;
        imageSmallScreenButton = binding.imageSmallScreenButton;
        imageCloseButton = binding.imageCloseButton;
    }

    /** Converts dp to pixels with the system display density, as AppUtil.toDp does. */
    public static int toDp(int dp) {
        return AppUtil.toDp(dp);
    }

    /** Adds the inflated content to this view; a second call does nothing. */
    public void addCustomView() {
        if (constraintsRoot.getParent() == null) {
            addView(constraintsRoot);
        }
    }
}
