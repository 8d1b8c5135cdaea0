/*
 * Dialog callback whose OK action calls the wrapped headline dialog's openRealNameAuth, which
 * loads the real-name web page.
 */
package com.bravatro.hanhan.avroom.goldbox;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;

public final class PubTopLineRealNameListener implements DialogManager.OkCancelDialogListener {

    private final PubTopLineDialog dialog;

    public PubTopLineRealNameListener(PubTopLineDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onOk() {
        dialog.openRealNameAuth();
    }
}
