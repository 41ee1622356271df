/*
 * Help screen where the user can attach a photo and send it with their profile details and stored
 * location to a support mail address, or share a greeting text into a messaging app. Tapping the
 * image card asks for storage and camera permission through Dexter. On grant, a small dialog
 * starts CameraActivity for a result; on refusal, an alert offers the app's settings page. The
 * returned File is kept in finalFile, shown in imgHelpUs, and read again by sendHelpUp when submit
 * is tapped. If the messaging package is not installed, the share falls back to its store listing.
 */
package com.app.roadradar.ui.helpus;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.app.roadradar.R;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.callback.DialogClickListener;
import com.app.roadradar.databinding.ActivityHelpUsBinding;
import com.app.roadradar.model.api.output.User;
import com.app.roadradar.ui.camera.CameraActivity;
import com.app.roadradar.util.AppConstant;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.DialogUtils;
import com.app.roadradar.util.PreferenceKeeper;
import com.app.roadradar.util.ViewModelFactory;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class HelpUsActivity extends BaseActivity {

    /**
     * Typed view of the base class's binding, assigned in onCreate.
     */
    private ActivityHelpUsBinding ui;
    @Inject
    ViewModelFactory viewModelFactory;
    /**
     * Photo returned by the camera screen. It stays null until a result carries one, and
     * sendHelpUp attaches whatever it holds at that moment.
     */
    private File finalFile;
    /**
     * Latest dialog built by alertForImage; its button handlers dismiss whatever this field holds
     * when they are clicked.
     */
    private AlertDialog helpDialog;


    @Override
    protected int layoutRes() {
        return R.layout.activity_help_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast matches activity_help_us, the layout layoutRes returns.
        ui = (ActivityHelpUsBinding) binding;
        setStatusBarColor(AppUtil.getColor(R.color.color_black));
        setUIListener();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setUIListener() {
        ui.cardViewImage.setOnClickListener(view -> askForPermission());
        ui.imgBack.setOnClickListener(view -> finish());
        // Submit sends first, then resets the preview to the placeholder and shows the camera
        // prompt whether or not the send worked; finalFile is not cleared, so a second submit
        // attaches the same photo.
        ui.btnSubmit.setOnClickListener(view -> {
            sendHelpUp();
            ui.imgHelpUs.setImageDrawable(getDrawable(R.drawable.bg_rect_stroke_round_color_989898));
            ui.linearCamera.setVisibility(View.VISIBLE);
        });
        ui.linearWhatsApp.setOnClickListener(view -> {
            openWhatsApp();
        });
        // The share label and the row above open the same flow.
        ui.tvShare.setOnClickListener(view -> {
            openWhatsApp();
        });
    }

    /**
     * Sends a fixed greeting as plain text straight into the messaging package, with a jid extra
     * built from the number below; any exception while starting it is shown as a toast.
     */
    private void openWhatsApp(){
        String number = "910000000000";
        if(whatsappInstalledOrNot("com.whatsapp")) {

            try {
                // The MAIN action set here is replaced by ACTION_SEND on the next line, so only
                // SEND reaches the system.
                Intent sendIntent = new Intent("android.intent.action.MAIN");
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Welcome to the\nRoadCam Radar India support," +
                        "\nare you facing any issue? We are here to help you!\nहम आपकी सहायता के लिए उपस्थित हैं !");
                sendIntent.putExtra("jid", number + "@s.whatsapp.net"); //phone number without "+" prefix
                // Pinning the package skips the app chooser; if that package cannot take the
                // intent, startActivity throws and the catch shows the toast.
                sendIntent.setPackage("com.whatsapp");
                startActivity(sendIntent);

            } catch(Exception e) {
                Toast.makeText(this, "Error/n" + e.toString(), Toast.LENGTH_SHORT).show();

            }
        }else
        {
            // Fallback when the package is absent: the store listing for it.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            // Without a store app the toast above is all the user gets.
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
            }
        }
    }
    /**
     * The package counts as installed when PackageManager can return its info;
     * NameNotFoundException means it is absent.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    //---------get the Permission for Camera---------------------//
    private void askForPermission() {
        // Both permissions are asked for together, and Dexter reports once: alertForImage runs
        // only when both are granted, and any denial goes to the settings prompt.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            alertForImage();
                        } else {
                            showSetting();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Moves on to the system dialog without showing any rationale text.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error -> {

            // A Dexter error takes the same path as a denial.
            showSetting();
        })
                .onSameThread()
                .check();
    }

    //-----------dialog for camera permission-----------------//
    private void showSetting() {
        // Only a positive answer opens settings; a negative one does nothing here.
        DialogUtils.showAlert(this, getString(R.string.camera_per_req) , new DialogClickListener() {
            @Override
            public void onClick(boolean isPositive) {
                if (isPositive) {
                    HelpUsActivity.this.launchSetting();
                }
            }
        });
    }

    //----------------dialog for image option ----------------------------------//
    public void alertForImage() {
        // With a null parent, the layout params on the root of imagedialogbox are not applied.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.imagedialogbox, null);
        dialogView.setBackgroundColor(Color.TRANSPARENT);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(dialogView);

        Button btnCamera = dialogView.findViewById(R.id.btnCamera);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);

        btnCamera.setOnClickListener(view -> {
            // Each alertForImage call builds a new dialog and replaces helpDialog, so this one is
            // dismissed, not only hidden.
            helpDialog.dismiss();
            Bundle bundle = new Bundle();
            Intent intent = new Intent(HelpUsActivity.this, CameraActivity.class);
            // CAPTURE_IMAGE is one of the codes accepted in onActivityResult.
            bundle.putInt(AppConstant.BK.IS_FROM_CAMERA, AppConstant.REQUEST_CODE.CAPTURE_IMAGE);
            intent.putExtras(bundle);
            // The extra and the request code are the same constant, so the result arrives in
            // onActivityResult as CAPTURE_IMAGE.
            startActivityForResult(intent, AppConstant.REQUEST_CODE.CAPTURE_IMAGE);
        });
        btnCancel.setOnClickListener(view -> {
            helpDialog.dismiss();
        });
        // helpDialog is assigned before show(), and the button listeners read it only when
        // clicked, so it is already set when they run.
        helpDialog = alert.create();
        helpDialog.show();

    }

    //----------------get the image path from camera------------------//
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // both request codes come from the camera screen
        if ((requestCode == AppConstant.REQUEST_CODE.CAPTURE_IMAGE || requestCode == AppConstant.REQUEST_CODE.GALLERY_IMAGE) && Activity.RESULT_OK == resultCode && data != null) {
            Bundle extras = null;
            try {

                if (data != null && data.getExtras() != null) {
                    extras = data.getExtras();
                    // Reads the photo as a Serializable File under FILE_PATH_IMAGE; a value of
                    // another type fails the cast, and the catch closes the screen.
                    finalFile = (File) extras.getSerializable(AppConstant.BK.FILE_PATH_IMAGE);
                    if (finalFile != null) {
                        // The byte count times 2^-20 gives mebibytes, truncated to an int:
                        // 10485760 bytes gives 10 and shows the warning, while 10485759 gives
                        // 9.99, truncated to 9, and does not. The photo is kept and shown either
                        // way.
                        if ((int) (finalFile.length() * Math.pow(2, -20)) >= 10) {
                            showSnackbar(getString(R.string.image_size_20));
                        }
                    }
                    // Hides the camera prompt so the preview shows the photo.
                    ui.linearCamera.setVisibility(View.INVISIBLE);
                    ui.imgHelpUs.setImageURI(Uri.fromFile(finalFile));
                }
                // Runs even when the result had no extras, using whatever finalFile already held;
                // Uri.fromFile throws on a null file, and the catch then closes the screen.
                ui.imgHelpUs.setImageURI(Uri.fromFile(finalFile));
            } catch (Exception e) {
                // Any failure while reading or showing the result closes the whole screen, not
                // just the photo.
                finish();
            }
        }
    }

    //------------redirect the setting screen for permission-----------------//
    private void launchSetting() {
        // Opens this app's own details page in system settings, addressed by a package: URI.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // APP_SETTING is not handled on return, so coming back from settings changes nothing on this
        // screen.
        startActivityForResult(intent, AppConstant.REQUEST_CODE.APP_SETTING);
    }

    public void sendHelpUp() {
        try {
            Intent emailIntent;
            User user = AppUtil.getUser();
            // String.valueOf turns a null name, email or phone into the text "null" instead of
            // throwing.
            String uName = String.valueOf(user.fullName);
            String uEmail = String.valueOf(user.email);
            String uPhone = String.valueOf(user.phoneNumber);
            String message;
            String userMessage = "Name- " + uName + "\nEmail- " + uEmail + "\nPhone number- " + uPhone;
            // The coordinates are stored as strings; a null one makes parseDouble throw
            // NullPointerException and a blank or non-numeric one NumberFormatException, and both
            // end in the catch below.
            double latitude = Double.parseDouble(PreferenceKeeper.getInstance().getLat());
            double longitude = Double.parseDouble(PreferenceKeeper.getInstance().getLng());
            // Longitude is written before latitude: lat 28.6 and lng 77.2 give "Location- 77.2,
            // 28.6".
            String finalLocation = longitude + ", " + latitude;
            message = userMessage + "\nLocation- " + finalLocation;
            // The photo is shared through the FileProvider authority named by
            // R.string.file_provider; a file outside the paths that provider exposes makes
            // getUriForFile throw IllegalArgumentException, which ends in the catch.
            Uri contentUri = FileProvider.getUriForFile(HelpUsActivity.this, getString(R.string.file_provider), finalFile);
            emailIntent = new Intent();
            emailIntent.setAction(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Help & Support");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@helpdesk.example"});
            emailIntent.setType("image/*");
            // Pinning the mail app package limits the chooser to that app's targets.
            emailIntent.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(emailIntent, getString(R.string.help_us)));
        } catch (Exception e) {
            // Every failure in the method, not only a missing file, ends in this one message.
            AppUtil.showToast(getString(R.string.file_not_found));
        }

    }
}
