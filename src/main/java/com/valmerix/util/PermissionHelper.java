/*
 * Checks and requests the camera permission together with the photo-reading permission that fits
 * the Android version. hasPermissions is true only when both are granted. requestPermissions asks
 * for both under the caller's request code, and the answer comes back to the activity's permission
 * result callback.
 */
package com.valmerix.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The camera and photo permissions needed to pick or take a picture.
 */
public class PermissionHelper {
    public final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    private String[] permissions() {
        // From Android 13 (Tiramisu) on, photos need READ_MEDIA_IMAGES; earlier versions use
        // READ_EXTERNAL_STORAGE.
        String photos = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
        return new String[]{Manifest.permission.CAMERA, photos};
    }

    public boolean hasPermissions() {
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissions(int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions(), requestCode);
    }
}
