/*
 * RxJava action that closes RoomThemeActivity's loading dialog when present; clearing the field
 * afterwards makes a second run a no-op.
 */
package com.bravatro.hanhan.avroom.activity;

import io.reactivex.functions.Action;

class DismissLoadingAction implements Action {
    final RoomThemeActivity activity;

    DismissLoadingAction(RoomThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() throws Exception {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
    }
}
