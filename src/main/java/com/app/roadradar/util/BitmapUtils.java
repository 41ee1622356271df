/*
 * Static helpers for photos. They start camera or gallery intents with a new MediaStore row
 * inserted first, turn a returned content Uri into a file path, undo EXIF rotation, cap bitmap
 * size and save bitmaps as JPEG files. getPath resolves either the Uri in a result Intent or the
 * Uri kept from onOpenCameraImage. The methods share no state between calls.
 */
package com.app.roadradar.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.app.roadradar.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BitmapUtils {

    /**
     * Prefers the Uri in the result Intent and falls back to fileUri, which covers camera results
     * that carry no data. Returns the DATA column of the first row, or null when there is no row,
     * the value is empty or any exception is thrown; the cursor is closed in finally either way.
     */
    public static String getPath(Context context, Intent data, Uri fileUri) {
        Cursor cursor = null;
        String filePath = null;

        try {
            Uri contentUri = data != null && data.getData() != null ? data.getData() : fileUri;
            String[] proj = {MediaStore.MediaColumns.DATA};

            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(proj[0]);
                filePath = cursor.getString(column_index);
                cursor.close();
            }
        } catch (Exception ex) {
            return filePath;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * Only the three rotation values of the EXIF orientation tag are handled. Normal, mirrored and
     * transposed images, and files whose EXIF cannot be read, come back as the same bitmap, while
     * a rotation that runs out of memory yields null.
     */
    public static Bitmap imageOreintationValidator(Bitmap bitmap, String path) {

        ExifInterface ei;
        try {
            ei = new ExifInterface(path);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateImage(bitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Rotates into a new filtered bitmap; for 90 or 270 degrees the sides swap, so 4000x3000
     * becomes 3000x4000. Returns null instead of throwing when memory runs out.
     */
    private static Bitmap rotateImage(Bitmap source, float angle) {

        Bitmap destination = null;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        try {
            destination = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
        return destination;
    }

    /**
     * Inserts an empty MediaStore row first so the camera app writes into it. The caller must keep
     * the returned Uri and later pass it to getPath as fileUri. The result arrives with request
     * code CAPTURE_IMAGE.
     */
    public static Uri onOpenCameraImage(final Activity activity) {

        Uri mImageUri = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, activity.getPackageName());

            mImageUri = activity.getContentResolver().
                    insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
            // The Uri is still returned after the toast when no camera app exists, so a non-null
            // result does not mean a picture will arrive.
            activity.startActivityForResult(takePictureIntent, AppConstant.REQUEST_CODE.CAPTURE_IMAGE);
        } catch (ActivityNotFoundException e) {
            AppUtil.showToast(activity.getString(R.string.camera_not_support));
        }
        return mImageUri;
    }

    /**
     * Does nothing and returns null unless external storage is mounted. The returned Uri is a
     * newly inserted row, not the picked image, which arrives in the result Intent with request
     * code GALLERY_IMAGE.
     */
    public static Uri onOpenGallary(Activity activity) {

        String state = Environment.getExternalStorageState();

        Uri mImageUri = null;

        if (state.equals(Environment.MEDIA_MOUNTED)) {

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, activity.getPackageName());

            mImageUri = activity.getContentResolver().
                    insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            i.setType("image/*");
            // Limits the picker to images stored on the device.
            i.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            activity.startActivityForResult(i, AppConstant.REQUEST_CODE.GALLERY_IMAGE);

        }
        return mImageUri;
    }

    /**
     * Inserts an image row titled with the package name and returns its Uri without starting any
     * activity; null if the resolver rejects the insert.
     */
    public static Uri getImageUri(Activity activity) {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, activity.getPackageName());

        return activity.getContentResolver().
                insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Keeps both sides within 2048 pixels with the aspect ratio kept by integer division:
     * 3000x4000 has height over the bound, so width becomes 2048*3000/4000 = 1536 and height 2048;
     * 4096x1000 passes the first test and becomes 2048x500.
     */
    public static Bitmap getScaledBitmap(Bitmap source) {
        // These defaults apply only to a null source; 560 is under the bound, so nothing is scaled
        // and null is returned.
        int width = 560;
        int height = 560;
        if (source != null) {
            width = source.getWidth();
            height = source.getHeight();
        }
        int bounding = 2048;
        int newWidth = width;
        int newHeight = height;
        if (height > bounding) {
            newWidth = (bounding * newWidth) / newHeight;
            newHeight = bounding;
        }
        if (newWidth > bounding) {
            newHeight = (bounding * newHeight) / newWidth;
            newWidth = bounding;
        }
        // A side already equal to 2048 also takes this branch and is rescaled to the same size;
        // smaller images are returned as given.
        if (newWidth == bounding || newHeight == bounding) {
            source = Bitmap.createScaledBitmap(source, newWidth, newHeight, false);
        }
        return source;
    }

    /**
     * Writes into a folder at the external storage root, created on first use, named from the
     * current time to the second, so two saves in one second share a file and the later overwrites
     * it. Quality 25 favours small files over detail. Errors are swallowed and the File is
     * returned even if nothing was written.
     */
    public static File saveBitmap(Bitmap finalBitmap) {

        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File myDir = new File(root + "/coinstart");
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String date = df.format(new Date());
        String fname = date + ".jpg";
        File file = new File(myDir, fname);
        // The stream is closed whether or not the write succeeds.
        try (FileOutputStream out = new FileOutputStream(file)) {
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 25, out);
            out.flush();
        } catch (Exception e) {
        }
        return file;
    }
}
