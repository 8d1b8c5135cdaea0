/*
 * Handles the buttons of an OK/Cancel dialog: OK opens the phone-binding screen from the stored
 * activity with argument 1, and Cancel hands this listener to the shared default behaviour.
 */
package com.bravatro.hanhan.utils;

import android.app.Activity;

import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.login.BinderPhoneActivity;

public final class BindPhoneDialogListener implements DialogManager.OkCancelDialogListener {

    private final Activity activity;

    public BindPhoneDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        DialogListenerDefaults.apply(this);
    }

    @Override
    public final void onOk() {
        BinderPhoneActivity.start(activity, 1);
    }
}
