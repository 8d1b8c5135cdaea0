package com.mellador.siyu.circle.activity;

import android.view.View;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.mellador.siyu.circle.viewmodel.PublishVm;

/**
 * OK removes the recorded voice clip from the draft and hides its bar; cancel keeps it.
 */
class DeleteVoiceListener extends DialogManager.OkCancelDialogListenerAdapter {
    final PublishActivity publishActivity;

    DeleteVoiceListener(PublishActivity publishActivity) {
        this.publishActivity = publishActivity;
    }

    @Override
    public void onOk() {
        publishActivity.mBinding.voiceView.release();
        publishActivity.mBinding.voiceView.setVisibility(View.GONE);
        PublishVm.get().voicePath = "";
        PublishVm.get().voiceDuration = 0;
        publishActivity.refreshViews();
    }
}
