package com.bravatro.hanhan.base;

import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;

/**
 * What fragments ask of the screen hosting them (BaseFragment.getBaseActivity): BaseActivity and,
 * for the main tabs, BaseMvpActivity both offer it.
 */
public interface BaseScreen {

    DialogManager getDialogManager();

    boolean isResume();

    void showLoginDialog();

    void checkPermission(PermissionActivity.PermissionCallback callback, int resRationale, int resFailTip, String... perms);

    void checkPermission(String tip, String failTip, PermissionActivity.PermissionCallback callback, String... perms);

    /** Drops the all-server notices waiting to be shown. */
    void clearGiftDialogQueue();
}
