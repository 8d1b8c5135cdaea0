package com.bravatro.hanhan.avroom.activity;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;

/**
 * OK on the balance prompt of the room opens the recharge screen.
 */
public final class OpenChargeListener implements DialogManager.OkCancelDialogListener {

    private final AVRoomActivity activity;

    public OpenChargeListener(AVRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk() {
        ChargeActivity.start(activity);
    }
}
