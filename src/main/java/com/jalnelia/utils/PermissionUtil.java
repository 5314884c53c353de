/*
 * Checks that the external-storage write and read permissions are granted. If either is missing,
 * it requests both on API 23 and later, with request code 1, so the result reaches that activity's
 * permission callback. On older versions it shows a toast message taken from noCameraPermissionTip
 * instead.
 */
package com.jalnelia.utils;

import android.Manifest.permission;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.widget.Toast;

import com.jalnelia.R;

public class PermissionUtil {
    private final static String[] permissionManifestCamera = {
            permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_EXTERNAL_STORAGE
    };
    /**
     * These tips match permissionManifestCamera by index: write first, read second.
     */
    private final static int[] noCameraPermissionTip = {
            R.string.no_write_external_storage_permission,
            R.string.no_read_external_storage_permission,
    };
    private static int mNoPermissionIndex = 0;
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static void showNoPermissionTip(Activity act, String tip) {
        Toast.makeText(act,tip,Toast.LENGTH_LONG).show();
    }

    private static boolean isHaveCameraPermission(Activity context) {
        boolean haveCameraPermission = true;
        for (int i = 0; i < permissionManifestCamera.length; i++) {
            String permission = permissionManifestCamera[i];
            // The index is set on every pass, so after the loop it always holds 1, the last index,
            // which is what checkCameraPermission uses to pick the tip.
            mNoPermissionIndex = i;
            if (PermissionChecker.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                // There is no early exit, so every permission is checked even after one is found
                // missing.
                haveCameraPermission = false;
            }
        }
        return haveCameraPermission;
    }

    public static void checkCameraPermission(Activity context) {
        if (!isHaveCameraPermission(context)) {
            // Runtime permission requests exist only from API 23 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(context, permissionManifestCamera,
                        PERMISSION_REQUEST_CODE);
            } else {
                showNoPermissionTip(context, context.getString(noCameraPermissionTip[mNoPermissionIndex]));
            }
        }
    }
}
