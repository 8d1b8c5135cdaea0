/*
 * Dialog callback that, on confirmation, releases and hides the voice view, clears the order tag
 * and type on the shared PublishVm, then redraws the activity; cancelling does nothing.
 */
package com.mellador.siyu.circle.activity;

import android.view.View;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.mellador.siyu.circle.viewmodel.PublishVm;

class ClearAudioListener implements DialogManager.OkCancelDialogListener {
    final PublishActivity publishActivity;

    ClearAudioListener(PublishActivity publishActivity) {
        this.publishActivity = publishActivity;
    }

    @Override
    public void onOk() {
        publishActivity.mBinding.voiceView.release();
        publishActivity.mBinding.voiceView.setVisibility(View.GONE);
        // Cleared before refreshViews runs, so the redraw sees an empty tag and a type of -1.
        PublishVm.get().orderTag = "";
        PublishVm.get().orderType = -1;
        publishActivity.refreshViews();
    }

    @Override
    public void onCancel() {

    }
}
