/*
 * Base Activity for screens that need runtime permissions. Each checkPermission overload ends in
 * the four-argument form, which stores the callback and either calls it at once when every
 * permission is held or hands the request to EasyPermissions with the tip, the fail tip and
 * RC_PERMISSION. System results are passed back to EasyPermissions, which reports them through the
 * PermissionCallbacks methods here.
 */
package com.bravatro.hanhan.common.permission;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * 运行时权限：已授权直接回调，否则先提示再申请，全部授权后回调；被拒后用失败提示引导去设置页。
 */
public class PermissionActivity extends RxAppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * One request code serves every request from this Activity.
     */
    protected static final int RC_PERMISSION = 123;

    private PermissionCallback permissionCallback;

    public interface PermissionCallback {
        void superPermission();
    }

    public void checkPermission(PermissionCallback callback, String... perms) {
        checkPermission(null, null, callback, perms);
    }

    public void checkPermission(PermissionCallback callback, int resRationale, String... perms) {
        // A resource id of 0 stands for no text, which the four-argument form receives as null.
        checkPermission(resRationale == 0 ? null : getString(resRationale), null, callback, perms);
    }

    public void checkPermission(PermissionCallback callback, int resRationale, int resFailTip, String... perms) {
        checkPermission(resRationale == 0 ? null : getString(resRationale),
                resFailTip == 0 ? null : getString(resFailTip), callback, perms);
    }

    /**
     * @param tip     申请前的说明，空则直接申请
     * @param failTip 被拒后引导去设置页的说明，空则不引导
     */
    public void checkPermission(String tip, String failTip, PermissionCallback callback, String... perms) {
        // Only the latest callback is kept, so a second request made before the first finishes
        // replaces the callback that is told of success.
        permissionCallback = callback;
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (callback != null) {
                callback.superPermission();
            }
        } else {
            EasyPermissions.requestPermissionsWithRationale(this, tip, failTip, RC_PERMISSION, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.dispatchPermissionResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms, String rationale) {
        // The settings dialog appears only when the rationale is non-empty; it offers OK and
        // Cancel buttons and has no click listener.
        if (!TextUtils.isEmpty(rationale)) {
            EasyPermissions.showSettingsDialog(this, rationale, android.R.string.ok,
                    android.R.string.cancel, null, perms);
        }
    }

    @Override
    public void onPermissionsAllGranted() {
        if (permissionCallback != null) {
            permissionCallback.superPermission();
        }
    }
}
