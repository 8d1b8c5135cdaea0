/*
 * Dialog callback that, when confirmed, opens a web view at the real-name page address from
 * UriProvider.
 */
package com.mellador.siyu.circle.activity;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;

/**
 * Extending the adapter means only onOk is overridden, and cancel keeps the adapter's behaviour.
 */
class RealNameDialogListener extends DialogManager.OkCancelDialogListenerAdapter {
    final PublishActivity publishActivity;

    RealNameDialogListener(PublishActivity publishActivity) {
        this.publishActivity = publishActivity;
    }

    @Override
    public void onOk() {
        // The held activity is the context that starts the web view.
        CommonWebViewActivity.start(publishActivity, UriProvider.getMengshengRealNamePage());
    }
}
