/*
 * Stores and reads app settings and session data in the default SharedPreferences through one
 * lazily created, process-wide instance. Every setter writes one key with apply(), so the write is
 * queued rather than finished when the call returns. Every getter reads the same key and falls
 * back to a fixed default when the key is absent. Keys come mostly from AppConstant.PKN, but a few
 * are literal strings, and permission names are used directly as keys. All of these keys share one
 * store, so clearData wipes them all.
 */
package com.app.roadradar.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.app.roadradar.base.App;
import com.app.roadradar.model.api.output.User;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PreferenceKeeper {

    /**
     * Created on the first getInstance call and reused for every later call.
     */
    private static PreferenceKeeper keeper;
    /**
     * Assigned only when the constructor gets a non-null context.
     */
    private SharedPreferences pref;

    private PreferenceKeeper(Context context) {
        if (context != null)
            pref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static PreferenceKeeper getInstance() {
        if (keeper == null)
            keeper = new PreferenceKeeper(App.getInstance());
        return keeper;
    }

    public void saveUserInfo(User user) {
        if (user != null) {
            // The user is saved as a JSON string built by GsonUtils and read back by getUserInfo.
            pref.edit().putString(AppConstant.PKN.USER_DATA, GsonUtils.getJson(user)).apply();
        } else {
            // In SharedPreferences, putting a null string removes the key, so a later getUserInfo
            // falls back to its "{}" default.
            pref.edit().putString(AppConstant.PKN.USER_DATA, null).apply();
        }
        // AppConstant.USER_DATA is set to null after every save, whether a user was stored or
        // removed.
        AppConstant.USER_DATA = null;
    }

    public User getUserInfo() {
        Type type = new TypeToken<User>() {
        }.getType();
        // When no user is stored, "{}" is parsed instead, so the result depends on how GsonUtils
        // handles an empty object.
        return GsonUtils.parseJson(pref.getString(AppConstant.PKN.USER_DATA, "{}"), type);
    }

    public void clearData() {
        // Gets the default preferences again instead of using the field, then clears every key,
        // including tokens, login state and permission flags.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        // commit() writes synchronously, so the clear has finished before this method returns.
        editor.commit();
    }

    public void savePermissionGranted(String permission, boolean isGranted) {
        // The permission string itself is the key, so it shares one namespace with every other key
        // here.
        pref.edit().putBoolean(permission, isGranted).apply();
    }

    public void setVoteNowDialogShownTodayStatus(String key,String value){
        pref.edit().putString(key,value).apply();
    }

    public String getVoteNowDialogShownTodayStatus(String key){
        return pref.getString(key,"");
    }


    public boolean isPermissionGranted(String permission) {
        return pref.getBoolean(permission, false);
    }

    public String getFCMToken() {
        String token = pref.getString(AppConstant.PKN.FCM_TOKEN, "");
        // Returns a fixed non-empty fallback when no token is stored, so callers never get an
        // empty FCM token.
        if (TextUtils.isEmpty(token)) {
            return "abcd";
        }
        return token;
    }

    public String getAccessToken() {
        String accessToken = pref.getString(AppConstant.PKN.ACCESS_TOKEN, "");
        // Returns "" when the token is missing or empty.
        if (TextUtils.isEmpty(accessToken))
            return "";
        return accessToken;
    }

    public void setAccessToken(String token) {
        pref.edit().putString(AppConstant.PKN.ACCESS_TOKEN, token).apply();
    }

    public void setUserLoggedIn(boolean isLoggedIn) {
        pref.edit().putBoolean(AppConstant.PKN.USER_LOGGED_IN, isLoggedIn).apply();
    }

    public boolean isUserLoggedIn() {
        return pref.getBoolean(AppConstant.PKN.USER_LOGGED_IN, false);
    }

    public void setVolume(boolean volume) {
        pref.edit().putBoolean(AppConstant.PKN.VOLUME, volume).apply();
    }

    public boolean isVolume() {
        return pref.getBoolean(AppConstant.PKN.VOLUME, false);
    }

    public void setDistance(int distance) {
        pref.edit().putInt(AppConstant.PKN.DIS, distance).apply();
    }

    public int getDistance() {
        // Defaults to 500 until setDistance is called.
        return pref.getInt(AppConstant.PKN.DIS, 500);
    }

    public void setVolumeNumber(String volumeNumber) {
        pref.edit().putString(AppConstant.PKN.VOLUME_NUMBER, volumeNumber).apply();
    }

    public String getVolumeNumber() {
        return pref.getString(AppConstant.PKN.VOLUME_NUMBER, "01");
    }


    public void setNotification(boolean isNotification) {
        pref.edit().putBoolean(AppConstant.PKN.NOTI, isNotification).apply();
    }

    public boolean isNotification() {
        // Notifications count as on until they are turned off.
        return pref.getBoolean(AppConstant.PKN.NOTI, true);
    }

    public void setInstruction(int voiceLanguage) {
        pref.edit().putInt(AppConstant.PKN.INSTRUCTION, voiceLanguage).apply();
    }

    public int getInstruction() {
        return pref.getInt(AppConstant.PKN.INSTRUCTION, 0);
    }

    public void setBattery(boolean isBatterySavingModeOn) {
        pref.edit().putBoolean(AppConstant.PKN.BATTERY, isBatterySavingModeOn).apply();
    }

    public boolean isBattery() {
        return pref.getBoolean(AppConstant.PKN.BATTERY, false);
    }

    public void setOffline(boolean isOfflineModeOn) {
        pref.edit().putBoolean(AppConstant.PKN.OFFLINE, isOfflineModeOn).apply();
    }

    public boolean isOffline() {
        return pref.getBoolean(AppConstant.PKN.OFFLINE, false);
    }

    public float getZoom() {
        // Defaults to a zoom level of 13.0.
        return pref.getFloat(AppConstant.PKN.ZOOM, 13.0F);
    }

    public void setZoom(float zoom) {
        pref.edit().putFloat(AppConstant.PKN.ZOOM, zoom).apply();
    }

    public void setRegion(String region) {
        pref.edit().putString(AppConstant.PKN.REGION, region).apply();
    }

    public String getRegion() {
        return pref.getString(AppConstant.PKN.REGION, "Select Region");
    }

    public void setLat(String lat) {
        // Stored as a string under a literal key, so getLat returns "" until it is set.
        pref.edit().putString("LT", lat).apply();
    }

    public String getLat() {
        return pref.getString("LT", "");
    }

    public void setLng(String lng) {
        pref.edit().putString("LNG", lng).apply();
    }

    public String getLng() {
        return pref.getString("LNG", "");
    }

    public void setOverlayMode(int mode) {
        pref.edit().putInt("OVERLAY_STATE", mode).apply();
    }

    public int getOverlayMode() {
        // Returns -1 while no overlay mode has been saved.
        return pref.getInt("OVERLAY_STATE", -1);
    }

}
