/*
 * Dialog listener that opens the charge screen from the given DecorationStoreActivity on OK;
 * cancel and the other callbacks keep the OkCancelDialogListenerAdapter behaviour.
 */
package com.bravatro.hanhan.decoration.view;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;

class StoreRechargeListener extends DialogManager.OkCancelDialogListenerAdapter {
    final DecorationStoreActivity activity;

    StoreRechargeListener(DecorationStoreActivity decorationStoreActivity) {
        this.activity = decorationStoreActivity;
    }

    @Override
    public void onOk() {
        ChargeActivity.start(this.activity);
    }
}
