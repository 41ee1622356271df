/*
 * Static helpers shared across screens, with no instance state; most reach resources and system
 * services through the App singleton, so they need no Context argument. They cover network checks
 * with an optional toast, Glide image loading, view backgrounds, fixed option lists for pickers,
 * error text for geofence failures, share intents, distance math and map camera moves. The
 * location helpers work together: distanceInMeter measures, getDistance supplies the stored
 * threshold, addDetectedLocation collects matches, and resetOutofRangeLocation drops entries the
 * device has moved away from while clearing their isFire flag in the master list.
 */
package com.app.roadradar.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.app.roadradar.R;
import com.app.roadradar.base.App;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.model.api.output.User;
import com.app.roadradar.ui.home.MapActivity;
import com.app.roadradar.ui.home.model.UserLocation;
import com.app.roadradar.ui.plan.PaymentActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class AppUtil {

    public static boolean isConnection() {
        return isConnection(false);
    }

    /**
     * Returns false when there is no active network, since getActiveNetworkInfo then gives null;
     * unless silent is true, the network-error toast is shown as well. requireNonNull throws if
     * the connectivity service is unavailable.
     */
    public static boolean isConnection(boolean silent) {
        NetworkInfo activeNetworkInfo = Objects.requireNonNull((ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        if (!isConnected && !silent) {
            AppUtil.showToast(App.getInstance().getResources().getString(R.string.msg_network_connection));
        }
        return isConnected;
    }
    public static int getColor(int id) {
        return ContextCompat.getColor(App.getInstance(), id);
    }

    /**
     * Null or empty messages are skipped rather than showing a blank toast.
     */
    public static void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each loader returns quietly on a null view or null source, uses the application context so
     * the request is not tied to any one screen's lifecycle, and keeps the memory cache on.
     */
    public static void loadImageCircle(ImageView imageView, File fileName) {
        if (imageView == null || fileName == null) {
            return;
        }
        Glide.with(App.getInstance()).load(fileName)
                .apply(new RequestOptions().circleCrop().skipMemoryCache(false).placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        if (imageView == null || url == null) return;
        Glide.with(App.getInstance()).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_profile).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }
    public static void loadImage(ImageView imageView, int url) {
        if (imageView == null) return;
        Glide.with(App.getInstance()).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_profile).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }
    /**
     * Unlike the other loaders, this one sets DiskCacheStrategy.NONE, so the image is fetched
     * again instead of read from Glide's disk cache, and it sets no error drawable.
     */
    public static void loadImage(ImageView imageView, String url, int placeholder) {
        if (imageView == null || url == null) return;
        Glide.with(App.getInstance()).load(url)
                .apply(new RequestOptions().placeholder(placeholder).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
    }

    public static void loadImageCircle(ImageView imageView, String url) {
        if (imageView == null || url == null) return;
        Glide.with(App.getInstance()).load(url)
                .apply(new RequestOptions().circleCrop().skipMemoryCache(false).placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    public static void loadImageCircle(ImageView imageView, String url, int placeholder) {
        if (imageView == null || url == null) return;
        Glide.with(App.getInstance()).load(url)
                .apply(new RequestOptions().circleCrop().skipMemoryCache(false).placeholder(placeholder).error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    public static int getDimens(int id) {
        return App.getInstance().getResources().getDimensionPixelSize(id);
    }


    public static void setBg(LinearLayout layout, int drawable) {
        // setBackground only exists from API 16 (JELLY_BEAN), so older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            layout.setBackgroundDrawable(ContextCompat.getDrawable(App.getInstance(), drawable));
        }
        else layout.setBackground(ContextCompat.getDrawable(App.getInstance(), drawable));
    }

    /**
     * Settings.Secure.ANDROID_ID is a per-device value that, from API 26 on, also differs per app
     * signing key and user.
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void setBgView(View view, int drawable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(ContextCompat.getDrawable(App.getInstance(), drawable));
        }
        else view.setBackground(ContextCompat.getDrawable(App.getInstance(), drawable));
    }


    /**
     * Prefers the in-memory AppConstant.USER_DATA and asks PreferenceKeeper only when that is
     * null; the result can still be null.
     */
    public static User getUser() {
        User user = AppConstant.USER_DATA;
        if (user == null) {
            user = PreferenceKeeper.getInstance().getUserInfo();
            if (user == null) {
                AppConstant.USER_DATA = user;
            }
        }
        return user;
    }

    public static boolean isValidEmail(String email) {
        // The empty check comes first, so a null address returns false instead of reaching the
        // matcher.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static List<String> getRegionData11() {
        List<String> models = new ArrayList<>();
        models.add("Delhi/NCR");
        models.add("Mumbai");
        models.add("Pune");
        models.add("Banglore");
        return models;
    }

    public static List<String> getRegionData() {
        List<String> models = new ArrayList<>();
        models.add("Your Region is Auto Selected");
        return models;
    }

    public static List<String> getAudioData() {
        List<String> models = new ArrayList<>();
        models.add("Hindi");
        models.add("English");
        return models;
    }
    public static List<String> getBeepData() {
        List<String> models = new ArrayList<>();
        models.add("Beep");
        models.add("Voice");
        return models;
    }
    public static List<String> getVolumeData() {
        List<String> models = new ArrayList<>();
        models.add("01");
        models.add("02");
        models.add("03");
        return models;
    }
    public static List<String> getAlertDistanceData() {
        List<String> models = new ArrayList<>();
        models.add("500 m");
        models.add("600 m");
        models.add("700 m");
        return models;
    }



    /**
     * Disables the view for 800 ms to absorb a quick second tap; postDelayed runs the re-enable on
     * the view's UI thread.
     */
    public static void preventTwoClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 800);
    }

    /**
     * Only ApiException carries a status code worth mapping; any other exception gives the generic
     * unknown text.
     */
    public static String getErrorString(Context context, Exception e) {
        if (e instanceof ApiException) {
            ApiException ae = (ApiException) e;
            return getErrorString(context, ae.getStatusCode());
        } else {
            return context.getResources().getString(R.string.unknown);
        }
    }

    public static String getFileType(String filepath) {
        // Example: /sdcard/a/Photo.JPG becomes a file URI, the extension JPG is extracted and
        // lowered to jpg; with no extension the result is empty.
        String type = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(filepath)).toString()).toLowerCase();
        // If a dot is present, everything from the last dot onward is kept, dot included.
        if (type.contains(".")) {
            type = type.substring(type.lastIndexOf("."));
        }
        return type;
    }

    public static synchronized File saveBitmap(Bitmap inputBitmap, String namePhoto) { //Bitmap to file
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/roadradar" + File.separator + "crop";
        File imgDirFile = new File(path);
        if (!imgDirFile.exists()) {
            imgDirFile.mkdirs();
        }
        File imgFile;
        // Second-resolution timestamp pattern, so the file names sort by creation time.
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        imgFile = new File(imgDirFile, time + "_" + ".jpg");
        // Write failures are swallowed and the File is still returned, so it may be missing or
        // partly written. The stream is closed either way.
        try (FileOutputStream fileOutputStream = new FileOutputStream(imgFile)) {
            // JPEG quality 20 out of 100 trades image detail for a small file.
            inputBitmap.compress(Bitmap.CompressFormat.JPEG, 20, fileOutputStream);
            fileOutputStream.flush();
        } catch (Exception ignore) {
        }
        return imgFile;
    }

    /**
     * Plain-text ACTION_SEND; the caller must start it, for instance through Intent.createChooser.
     */
    public static Intent onOpenShareIntent(String description) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, description);
        intent.setType("text/plain");
        return intent;
    }

    public static String getErrorString(Context ctx, int errorCode) {
        Resources resources = ctx.getResources();
        // Only the three geofence codes have specific messages; every other code falls through to
        // unknown.
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return resources.getString(R.string.geofence_not_available);
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return resources.getString(R.string.geofence_too_many_geofences);
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return resources.getString(R.string.geofence_too_many_pending_intents);
            default:
                return resources.getString(R.string.unknown);
        }
    }

    public static Intent whatsappShare() {
        Intent whatsapp = new Intent();
        whatsapp.setAction(Intent.ACTION_SEND);
        whatsapp.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=com.app.roadradar");
        whatsapp.setType("text/plain");
        // setPackage limits resolution to that one package, so starting the intent when it is not
        // installed throws ActivityNotFoundException.
        whatsapp.setPackage("com.whatsapp");
        return whatsapp;
    }

    public static String getProfile(String facebookId) {
        return "https://graph.facebook.com/" + facebookId + "/picture?type=large";
    }


    /**
     * @param lat1 : latitude of device
     * @param lon1 : longitude of device
     * @param lat2 : latitude of saved place
     * @param lon2 : longitude of saved place
     * @return distance in miles
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {

        // Spherical law of cosines: the central angle in degrees times 60 gives nautical miles,
        // and times 1.1515 converts that to statute miles. Example: (0,0) to (1,0) gives cos 1°,
        // acos returns 1°, so 60 nautical or about 69.09 miles.
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        // For identical or nearly identical points, rounding can push the cosine just above 1, where
        // acos returns NaN, so it is held at 1.
        dist = Math.acos(Math.min(dist, 1));
        dist = radians2degrees(dist);
        dist = dist * 60 * 1.1515;
        return dist;
    }

    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private static double radians2degrees(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    public static void launchPaymentOrMap(BaseActivity baseActivity, int paymentStatus) {
        // DONE opens the map, while EXPIRED and NOTDONE open payment; any other value opens
        // nothing, yet finishAffinity below still runs.
        switch (paymentStatus) {
            case AppConstant.PAYMENT_DONE:
                baseActivity.launchActivity(MapActivity.class);
                break;
            case AppConstant.PAYMENT_EXPIRED:
                baseActivity.launchActivity(PaymentActivity.class);
                break;
            case AppConstant.PAYMENT_NOTDONE:
                baseActivity.launchActivity(PaymentActivity.class);
                break;
        }
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so back does not return to them.
        baseActivity.finishAffinity();
    }

    public static float getDistance() {
        return PreferenceKeeper.getInstance().getDistance();
    }
    /**
     * Asks the platform Geocoder for one result and joins every address line with a trailing
     * newline, so lines A and B give A, newline, B, newline. An empty result list or a geocoder
     * failure, such as an IOException when the service is unreachable, is caught and the default
     * text is returned. A result with no lines, where getMaxAddressLineIndex is -1, gives an empty
     * string.
     */
    public static String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "No address found";
        Geocoder geocoder = new Geocoder(App.getInstance(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder();
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                strAdd = strReturnedAddress.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strAdd;
    }
    public static int toDp(int pixel) {
        // Multiplies by the system display density and truncates: on a 1.5 density screen, 10
        // gives 15 and 3 gives 4 (from 4.5).
        return (int) (pixel * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Location.distanceTo returns metres on the WGS84 ellipsoid; the empty provider name has no
     * effect on the result.
     */
    public static float distanceInMeter(double lat1, double long1, double lat2, double long2){
        Location loc1 = new Location("");
        loc1.setLatitude(lat1);
        loc1.setLongitude(long1);
        Location loc2 = new Location("");
        loc2.setLatitude(lat2);
        loc2.setLongitude(long2);

        return loc1.distanceTo(loc2);
    }
    public static void setMapPosition(GoogleMap googleMap, String strLatitude, String strLongitude, float zoom, int tilt) {
        if (TextUtils.isEmpty(strLatitude) || TextUtils.isEmpty(strLongitude) || googleMap == null) {
            return;
        }
        // A coordinate string that does not parse throws NumberFormatException, which is
        // swallowed, so the camera stays put; moveCamera jumps there without animation.
        try {
            double lat = Double.parseDouble(strLatitude);
            double lng = Double.parseDouble(strLongitude);
            LatLng coordinate = new LatLng(lat, lng);
            CameraPosition cameraPosition = new CameraPosition.Builder().target(coordinate).zoom(zoom).tilt(tilt).build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } catch (Exception ignore) {
        }
    }

    public static List<UserLocation> addDetectedLocation(List<UserLocation> list, UserLocation object){
        // Duplicates are judged by UserLocation.equals; the given list is changed in place and
        // also returned.
        if (!list.contains(object)){
           list.add(object);
        }
        return list;
    }
    /**
     * For each detected location farther from SourceLocation than the stored distance threshold,
     * the matching entry in allGeolist (same locationId, case ignored) has isFire cleared and the
     * detected entry is removed. An out-of-range entry with no match in allGeolist stays in the
     * list. The list is modified in place; a null or empty list is returned unchanged, and any
     * exception ends the pass with earlier removals kept.
     */
    public static List<UserLocation> resetOutofRangeLocation(List<UserLocation> detectedList, List<UserLocation> allGeolist, Location SourceLocation){
        try {
            if (detectedList != null && detectedList.size() > 0){
                // iterator allows removing while walking the list
                Iterator<UserLocation> iterator = detectedList.iterator();
                while (iterator.hasNext()){
                    UserLocation detectedModel = iterator.next();
                    // Index 1 of geoLocation goes in as the latitude and index 0 as the longitude.
                    if (distanceInMeter(detectedModel.geoLocation.get(1).floatValue(), detectedModel.geoLocation.get(0).floatValue(),
                            SourceLocation.getLatitude(), SourceLocation.getLongitude()) > getDistance()){

                        for (UserLocation m : allGeolist){
                            if (m.locationId.equalsIgnoreCase(detectedModel.locationId)){
                                m.isFire = false;
                                iterator.remove();
                                // Breaking after the removal is required: a second iterator.remove
                                // for the same element would throw IllegalStateException.
                                break;
                            }
                        }
                    }
                }
            }
        }catch (Exception ignore){}
        return detectedList;
    }
}
