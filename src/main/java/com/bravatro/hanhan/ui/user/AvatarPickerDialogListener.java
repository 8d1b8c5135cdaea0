/*
 * Connects the OK button of an OK/Cancel dialog to the stored UserInfoModifyActivity, so that
 * pressing OK opens that activity's avatar picker.
 */
package com.bravatro.hanhan.ui.user;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;

public final class AvatarPickerDialogListener implements DialogManager.OkCancelDialogListener {
    private final UserInfoModifyActivity activity;

    public AvatarPickerDialogListener(UserInfoModifyActivity userInfoModifyActivity) {
        this.activity = userInfoModifyActivity;
    }

    @Override
    public final void onOk() {
        this.activity.showAvatarPicker();
    }
}
