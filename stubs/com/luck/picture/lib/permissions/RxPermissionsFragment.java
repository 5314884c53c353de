// Stand-in for PictureSelector 2.x's headless permission fragment: asks for permissions and
// hands the answer (all granted or not) to the waiting request.
package com.luck.picture.lib.permissions;

import android.app.Fragment;
import android.content.pm.PackageManager;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    interface Callback {
        void onResult(boolean granted);
    }

    private Callback callback;

    void request(String[] permissions, Callback callback) {
        this.callback = callback;
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        Callback done = callback;
        callback = null;
        done.onResult(granted);
    }
}
