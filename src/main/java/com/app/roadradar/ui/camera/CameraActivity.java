package com.app.roadradar.ui.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.roadradar.util.AppConstant;
import com.app.roadradar.util.BitmapUtils;

import java.io.File;

/**
 * Takes a photo with the camera (extra IS_FROM_CAMERA CAPTURE_IMAGE) or picks one from the gallery
 * (GALLERY_IMAGE), and returns the saved file under FILE_PATH_IMAGE. It is not in the Dagger
 * graph, so it is a plain activity.
 */
public class CameraActivity extends AppCompatActivity {

    private Uri fileUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra(AppConstant.BK.IS_FROM_CAMERA, AppConstant.REQUEST_CODE.CAPTURE_IMAGE) == AppConstant.REQUEST_CODE.GALLERY_IMAGE) {
            fileUri = BitmapUtils.onOpenGallary(this);
        } else {
            fileUri = BitmapUtils.onOpenCameraImage(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String path = BitmapUtils.getPath(this, data, fileUri);
            Bitmap bitmap = path != null ? BitmapFactory.decodeFile(path) : null;
            if (bitmap != null) {
                bitmap = BitmapUtils.getScaledBitmap(BitmapUtils.imageOreintationValidator(bitmap, path));
                File file = BitmapUtils.saveBitmap(bitmap);
                setResult(RESULT_OK, new Intent().putExtra(AppConstant.BK.FILE_PATH_IMAGE, file));
            }
        }
        finish();
    }
}
