/*
 * Checks the permissions in START_PERMISSIONS and, if any is missing, asks for them through a
 * view-less RequestFragment added to the Activity. That fragment makes the system request on its
 * first onResume, turns the answers into one granted flag, removes itself and only then calls the
 * callback once.
 */
package com.bravatro.hanhan.common;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Asks for the permissions the start needs (phone state for the device id, storage for the cache
 * root) from a plain Activity, through a headless fragment that receives the result.
 */
public class PermissionHelper {
    private static final String TAG = "PermissionHelper";

    public static final String[] START_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public interface PermissionCallback {
        /**
         * @param granted whether every permission was granted
         * @return true when the result was handled
         */
        boolean onFinish(boolean granted);
    }

    public static boolean hasPermissions(Context context) {
        // Runtime permissions start at API 23; below that level every permission counts as
        // granted.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        for (String perm : START_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Context context, int requestCode, PermissionCallback callback) {
        // A non-Activity context cannot host the fragment, so it gets the current state at once,
        // which is false when something is missing; the callback runs before this method returns.
        if (hasPermissions(context) || !(context instanceof Activity)) {
            callback.onFinish(hasPermissions(context));
            return;
        }
        FragmentManager fm = ((Activity) context).getFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.requestCode = requestCode;
        fragment.callback = callback;
        // The tag includes requestCode, so requests with different codes use separately named
        // fragments; allowing state loss avoids an exception when committing after
        // onSaveInstanceState.
        fm.beginTransaction().add(fragment, TAG + requestCode).commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        int requestCode;
        PermissionCallback callback;
        private boolean asked;

        @Override
        public void onResume() {
            super.onResume();
            // asked stops later resumes, such as the one after the system dialog closes, from
            // asking again.
            if (!asked && callback != null) {
                asked = true;
                requestPermissions(START_PERMISSIONS, requestCode);
            }
        }

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (code != requestCode || callback == null) {
                return;
            }
            // An empty result array, as when the request is interrupted, counts as denied;
            // {GRANTED, DENIED} also gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            PermissionCallback cb = callback;
            // Clearing the field first means a repeated result stops at the null check above.
            callback = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            cb.onFinish(granted);
        }
    }
}
