/*
 * Dialog callback whose OK action calls the wrapped headline dialog's openCharge, which starts the
 * charge activity.
 */
package com.bravatro.hanhan.avroom.goldbox;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;

public final class PubTopLineChargeListener implements DialogManager.OkCancelDialogListener {

    private final PubTopLineDialog dialog;

    public PubTopLineChargeListener(PubTopLineDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onOk() {
        dialog.openCharge();
    }
}
