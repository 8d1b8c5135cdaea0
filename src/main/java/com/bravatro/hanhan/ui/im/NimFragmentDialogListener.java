/*
 * Relays an OK tap on an OK/Cancel dialog to onConfirmed() on the NimMessageFragment$5 instance it
 * was built with. A cancel tap goes to DialogListenerDefaults.apply instead.
 */
package com.bravatro.hanhan.ui.im;

import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;

public final class NimFragmentDialogListener implements DialogManager.OkCancelDialogListener {
    private final NimMessageFragment$5 owner;

    public NimFragmentDialogListener(NimMessageFragment$5 nimMessageFragment$5) {
        this.owner = nimMessageFragment$5;
    }

    @Override
    public void onCancel() {
        //要取消
        DialogListenerDefaults.apply(this);
    }

    @Override
    public final void onOk() {
        // 点击确定
        this.owner.onConfirmed();
    }
}
