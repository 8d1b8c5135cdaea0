/*
 * A shared OK/Cancel listener for the headline help dialog. OK does nothing beyond calling
 * HeadLinesRecordActivity.doNothing, and cancel defers to DialogListenerDefaults. The private
 * constructor keeps INSTANCE as the only instance.
 */
package com.bravatro.hanhan.home.activity;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;

public final class HeadLinesDialogListener implements DialogManager.OkCancelDialogListener {

    public static final HeadLinesDialogListener INSTANCE = new HeadLinesDialogListener();

    private HeadLinesDialogListener() {
    }
    @Override
    public final void onOk() {
        HeadLinesRecordActivity.doNothing();
    }

    @Override
    public void onCancel() {
        DialogListenerDefaults.apply(this);
    }
}
