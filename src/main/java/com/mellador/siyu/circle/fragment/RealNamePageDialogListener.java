/*
 * Connects an OK/Cancel dialog to a circle content fragment: confirming asks the fragment to open
 * its real-name page, and cancelling is handed to DialogListenerDefaults.
 */
package com.mellador.siyu.circle.fragment;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;

public final class RealNamePageDialogListener implements DialogManager.OkCancelDialogListener {
    private final CircleContentFragment fragment;

    public RealNamePageDialogListener(CircleContentFragment circleContentFragment) {
        this.fragment = circleContentFragment;
    }

    @Override
    public void onCancel() {
        DialogListenerDefaults.apply(this);
    }

    @Override
    public final void onOk() {
        fragment.openRealNamePage();
    }
}
