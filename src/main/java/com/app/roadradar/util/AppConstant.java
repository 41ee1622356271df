/*
 * Holds app-wide constant values plus one mutable static, USER_DATA, which AppUtil.getUser reads
 * as an in-memory user cache before falling back to stored data. Nested interfaces group related
 * constants; fields in an interface are implicitly public static final, so they are read as
 * AppConstant.BK.USER and so on without any instance.
 */
package com.app.roadradar.util;

import com.app.roadradar.model.api.output.User;

public class AppConstant {

  public static final String SIGN_UP_TYPE = "custom";

  /**
   * Not final: it starts null and is shared by every caller in the process, so any write is seen
   * app-wide.
   */
  public static User USER_DATA = null;
  public static final String SERVICE_DATA_SPEED = "com.app.roadradar.service_data_speed";
  public static final int DEVICE_TYPE = 2;
  public static final int PLATFORM = 2;
  public static final float DIS_DIFF = 10;
  public static final long SPLASH_DELAY = 4000;
  public static final long MAP_ZOOMREFRESH_DELAY = 5000;
  public static final long DELAY_NOTIF = 5000;
  public static final float REMOVE_NOTIF_AT_DIS = 25;
  public static final float REMOVE_OVERLAY_AT_DIS = 25;
  public static final int SPEED_BREAK_NOTIF = 0;
  public static final int SPEED_BREAK = 15;
  public static final String DETECT_FORMAT = "dd MMM yyyy HH:mm";
  /**
   * 6 * 60 * 1000 = 360000, which is six minutes if read as milliseconds.
   */
  public static final int API_REFRESH_TIME = 6 * 60 * 1000;
  public static final int SELECTED_REGION_REQUEST_CODE = 8001;
  public static final String SETTING_PAGE = "android.settings.APPLICATION_DETAILS_SETTINGS";
  public static final int WEBVIEW_TERMCONDITION = 0;
  public static final int WEBVIEW_PRIVACY = 1;
  public static final int PRICE = 9900;
  /**
   * AppUtil.launchPaymentOrMap switches on these three values; PAYMENTSTATUS below repeats them,
   * so the two sets are interchangeable only while the numbers stay equal.
   */
  public static final int PAYMENT_NOTDONE = 0;
  public static final int PAYMENT_DONE = 1;
  public static final int PAYMENT_EXPIRED = 2;
  public static final int MAX_INDEX = 7;

  public interface REQUEST_CODE {
    int CAPTURE_IMAGE = 0;
    int GALLERY_IMAGE = 1;
    int CAMERA_PERMISSION = 2;
    int WRITE_EXTERNAL_PERMISSION = 3;
    int APP_SETTING = 1109;
    int CHECK_SUM_REQ = 1110;
  }


  public interface PERMISSION {

    /**
     * Platform permission names, the same strings as android.Manifest.permission.CAMERA and
     * WRITE_EXTERNAL_STORAGE.
     */
    String CAMERA = "android.permission.CAMERA";
    String WRITE_EXTERNAL = "android.permission.WRITE_EXTERNAL_STORAGE";
  }

  public interface PKN {
    String USER_LOGGED_IN = "user_logged_in";
    String ACCESS_TOKEN = "access_token";
    String USER_DATA = "user_data";
    String FCM_TOKEN = "ic_login";
    String REGION = "region";
    String INSTRUCTION = "instruction";
    String DIS = "dis";
    String ZOOM = "zoom";
    String NOTI = "noti";
    String OFFLINE = "geo_fence";
    String BATTERY = "battery";
    String VOLUME = "beep";
    String VOLUME_NUMBER = "v_n";
  }
  public interface PAYMENTSTATUS {
    int PAYMENT_NOT_DONE = 0;
    int PAYMENT_DONE = 1;
    int PAYMENT_EXPIRED = 2;
  }

  public interface ACTION {

  }

  public interface BK {

    String FB_TOKEN = "fb_token";
    String USER = "user";
    String NAME = "name";
    String IS_FROM_CAMERA = "camera";
    String FILE_PATH_IMAGE = "filePathImage";
    String GEO_FENCE_DATA = "geo_fence_dt";
    String MAP_DATA = "map_data";
    String WEB_TILE = "web_title";
    String WEB_VIEW_TYPE = "web_view_type";
  }
}
