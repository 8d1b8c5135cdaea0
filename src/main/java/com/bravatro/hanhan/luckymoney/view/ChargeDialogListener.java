/*
 * Dialog callback for the lucky-money creation screen: when the user confirms the OK/cancel
 * dialog, it opens the charge screen from that activity.
 */
package com.bravatro.hanhan.luckymoney.view;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;

class ChargeDialogListener implements DialogManager.OkCancelDialogListener {
    final LuckyMoneyCreationActivity activity;

    ChargeDialogListener(LuckyMoneyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk() {
        ChargeActivity.start(activity);
    }

}
