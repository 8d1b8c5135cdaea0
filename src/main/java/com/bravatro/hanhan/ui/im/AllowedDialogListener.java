/*
 * Relays an OK tap on an OK/Cancel dialog to allowed() on the NimMessageFragment it was built
 * with. A cancel tap goes to DialogListenerDefaults.apply instead.
 */
package com.bravatro.hanhan.ui.im;

import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;

public final class AllowedDialogListener implements DialogManager.OkCancelDialogListener {
    private final NimMessageFragment fragment;

    public AllowedDialogListener(NimMessageFragment nimMessageFragment) {
        this.fragment = nimMessageFragment;
    }

    @Override
    public void onCancel() {
        //要取消
        DialogListenerDefaults.apply(this);
    }

    @Override
    public final void onOk() {
        //点击确定
        this.fragment.allowed();
    }
}
