/*
 * Dialog callback whose OK action calls openRealNameVerify on the wrapped box dialog, passed in
 * through the constructor.
 */
package com.bravatro.hanhan.avroom.goldbox;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;

public final class BoxDialogTimeListener implements DialogManager.OkCancelDialogListener {

    private final BaseBoxDialog dialog;

    public BoxDialogTimeListener(BaseBoxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onOk() {
        dialog.openRealNameVerify();
    }
}
