/*
 * Dialog listener whose OK opens the charge screen from the activity held by the given
 * PurchaseListener; other callbacks stay as OkCancelDialogListenerAdapter defines them.
 */
package com.bravatro.hanhan.decoration.view;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;

class PurchaseChargeListener extends DialogManager.OkCancelDialogListenerAdapter {
    final DecorationStoreActivity.PurchaseListener holder;

    PurchaseChargeListener(DecorationStoreActivity.PurchaseListener purchaseListener) {
        this.holder = purchaseListener;
    }

    @Override
    public void onOk() {
        ChargeActivity.start(this.holder.activity);
    }
}
