/*
 * Shows app-styled alert dialogs and a login notice dialog. Every showAlert overload ends in a
 * two-button or a one-button builder. Both first dismiss the alert held in the shared static
 * field, then store the new one there, so one such alert is on screen at a time. Each alert is
 * also tied to its screen's lifecycle. The login dialog is built from a data-binding layout and is
 * never put in the shared field, so showAlert does not close it.
 */
package com.app.roadradar.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.roadradar.R;
import com.app.roadradar.callback.DialogClickListener;
import com.app.roadradar.databinding.RoadeyeLoginDialogBinding;

import java.util.Objects;

public class DialogUtils {

    /**
     * Holds the last alert shown by showAlert, so only one such alert is on screen at a time. It
     * is let go when the screen that shows it is destroyed.
     */
    static AlertDialog dialog;

    private DialogUtils() {
        //utility class, not meant to be instantiated
    }

    /**
     * Uses the app name as title, the ok and cancel strings as labels and no callback, so both
     * buttons only close the dialog.
     */
    public static void showAlert(Context context, String description) {
        showAlert(context, context.getResources().getString(R.string.app_name), description, context.getResources().getString(R.string.ok), context.getResources().getString(R.string.cancel));
    }

    /**
     * Same defaults, but the callback receives true for the positive button and false for the
     * negative.
     */
    public static void showAlert(Context context, String description, final DialogClickListener callback) {
        showAlert(context, context.getResources().getString(R.string.app_name), description, context.getResources().getString(R.string.ok), context.getResources().getString(R.string.cancel), callback);
    }

    public static void showAlert(Context context, String title, String description, String positiveText, String negativeText) {
        showAlert(context, title, description, positiveText, negativeText, null);
    }

    public static void showAlert(Context context, String title, String description, String positiveText, String negativeText, final DialogClickListener callback) {

        if (dialog != null) {
            dialog.dismiss();
        }

        // Title and description are placed inside HTML font tags, so any markup or angle brackets
        // in them are interpreted rather than shown as text.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context)
                .setTitle(Html.fromHtml("<font color='#000'>" + title + "</font>"))
                .setMessage(Html.fromHtml("<font color='#808080'>" + description + "</font>"))
                .setPositiveButton(positiveText, (dialog1, which) -> {
                    if (callback != null) {
                        callback.onClick(true);
                    }
                }).setNegativeButton(negativeText, (dialog12, which) -> {
                    if (callback != null) {
                        callback.onClick(false);
                    }
                });
        // show() has to come before the getButton calls below, because the buttons exist only once
        // the dialog is shown.
        dialog = alertDialogBuilder.show();
        dismissOnDestroy(context, dialog);
        // Tapping outside does not close it, but back still cancels it, and then neither callback
        // branch runs.
        dialog.setCanceledOnTouchOutside(false);

        // bnCancel holds the positive button; both buttons are recoloured black.
        Button bnCancel = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button bnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        bnCancel.setTextColor(AppUtil.getColor(R.color.color_black));
        bnNegative.setTextColor(AppUtil.getColor(R.color.color_black));
    }

    /**
     * One-button form: the callback only ever receives true, and only from that button.
     */
    public static void showAlert(Context context, String title, String description, String positiveText, final DialogClickListener callback) {

        if (dialog != null) {
            dialog.dismiss();
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context)
                .setTitle(Html.fromHtml("<font color='#000'>" + title + "</font>"))
                .setMessage(Html.fromHtml("<font color='#808080'>" + description + "</font>"))
                .setPositiveButton(positiveText, (dialog1, which) -> {
                    if (callback != null) {
                        callback.onClick(true);
                    }
                });

        dialog = alertDialogBuilder.show();
        dismissOnDestroy(context, dialog);
        dialog.setCanceledOnTouchOutside(false);

        final Button bnCancel = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        bnCancel.setTextColor(AppUtil.getColor(R.color.color_black));
    }

    /**
     * Dismisses the alert while its screen is being destroyed, so neither the shared field nor a
     * later dismiss touches the window of a finished screen.
     */
    private static void dismissOnDestroy(Context context, AlertDialog shown) {
        // A context without a lifecycle, such as an application context, gets no observer, so its
        // alert stays in the field until the next showAlert replaces it.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    shown.dismiss();
                    // The identity check keeps a newer alert, shown after this one, from being
                    // cleared from the field.
                    if (dialog == shown) {
                        dialog = null;
                    }
                }
            });
        }
    }

    /**
     * The content view is passed only as a parent for layout parameters; the layout is not
     * attached to it. OK calls the listener and closes the dialog only when a listener is given;
     * with null, OK does nothing.
     */
    public static void onLoginAlertDialogShow(Activity activity, final DialogClickListener clickListener) {
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        RoadeyeLoginDialogBinding roadeyeLoginDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.roadeye_login_dialog, viewGroup, false);
        builder.setView(roadeyeLoginDialogBinding.getRoot());
        AlertDialog alertDialog = builder.create();
        roadeyeLoginDialogBinding.tvOk.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(true);
                alertDialog.dismiss();
            }
        });
        // A transparent window background lets only the layout's own background show.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        // The six strings are joined with line-break tags, so fromHtml below puts each on its own
        // line.
        String text = activity.getResources().getString(R.string.motor_vehicle_act_2019_proposes_heavy) + "<br/>" +
                activity.getResources().getString(R.string.penalties_for_traffic_violations_you_assume) + "<br/>" +
                activity.getResources().getString(R.string.full_responsibility_and_all_risks_associated) + "<br/> " +
                activity.getResources().getString(R.string.with_the_use_of_the_application_be_careful) + "<br/>" +
                activity.getResources().getString(R.string.and_follow_the_rules_of_the_road_in_india) + "<br/>" +
                activity.getResources().getString(R.string.your_cooperation_is_expected);

        roadeyeLoginDialogBinding.tvDescription.setText(Html.fromHtml(text));
    }
}
