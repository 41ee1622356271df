/*
 * Checks and requests runtime permissions. Each ask method builds a list of permissions and passes
 * it to requestPermission, which runs the Dexter request. The caller's listener is called only
 * when every listed permission is granted. When any is permanently denied, a snackbar offers the
 * app's settings screen instead.
 */
package com.app.roadradar.util;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.app.roadradar.R;
import com.app.roadradar.base.App;
import com.app.roadradar.base.BaseActivity;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    /**
     * There is no failure method: a permanent denial is reported only through the settings
     * snackbar, and an ordinary denial not at all.
     */
    public interface OnPermissionGrantListener {
        void onPermissionGrantSuccess();

    }

    /**
     * Either storage permission is enough here, whereas the location check needs both fine and
     * coarse.
     */
    public static boolean isReadFilePermissionGranted() {
        return ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationPermissionGranted() {
        return ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void askContactPermission(BaseActivity activity, OnPermissionGrantListener onPermissionGrantListener) {
        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.READ_CONTACTS);
        requestPermission(activity, permission, onPermissionGrantListener);
    }

    public static void askLocationPermission(BaseActivity activity, OnPermissionGrantListener onPermissionGrantListener) {
        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        requestPermission(activity, permission, onPermissionGrantListener);
    }

    public static void askFilePermission(BaseActivity activity, OnPermissionGrantListener onPermissionGrantListener) {
        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        requestPermission(activity, permission, onPermissionGrantListener);
    }

    /**
     * When some permissions are denied without the permanent flag, neither branch runs and the
     * caller hears nothing. The listener is called without a null check, so it must not be null.
     * onSameThread makes Dexter deliver these callbacks on the thread that calls check.
     */
    public static void requestPermission(BaseActivity activity, List<String> permission, OnPermissionGrantListener onPermissionGrantListener) {
        Dexter.withActivity(activity).withPermissions(permission).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    onPermissionGrantListener.onPermissionGrantSuccess();
                }
                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {
                    showSettingsDialog(activity);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // The request carries on at once without showing any rationale to the user.
                token.continuePermissionRequest();
            }
        }).
                onSameThread().check();
    }

    /**
     * Showing a snackbar with a Settings action
     * that navigates user to app settings
     */
    private static void showSettingsDialog(BaseActivity activity) {
        // Anchored to the content view for the long duration; its action button opens the settings
        // screen.
        Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.permission), Snackbar.LENGTH_LONG)
                .setAction(R.string.snakeBarEnable, v -> {
                    openSettings(activity);
                })
                .show();
    }

    // navigating user to app settings
    private static void openSettings(BaseActivity activity) {
        // The package Uri opens this app's own details page, where permissions can be switched on;
        // the result returns with request code 101.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 101);
    }

}
