/*
 * Bridges an OK/Cancel dialog to a circle plaza fragment: confirming passes the stored bean to the
 * fragment's editCircle, while cancelling is handed to DialogListenerDefaults.
 */
package com.mellador.siyu.circle.fragment;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

public final class EditCircleDialogListener implements DialogManager.OkCancelDialogListener {
    private final CirclePlazaChildFragment fragment;
    private final MeCircleBean bean;

    public EditCircleDialogListener(CirclePlazaChildFragment circlePlazaChildFragment, MeCircleBean meCircleBean) {
        // The bean is fixed at construction, so OK edits the item that was current when the dialog
        // was built.
        this.fragment = circlePlazaChildFragment;
        this.bean = meCircleBean;
    }

    @Override
    public void onCancel() {
        DialogListenerDefaults.apply(this);
    }

    @Override
    public final void onOk() {
        fragment.editCircle(this.bean);
    }
}
