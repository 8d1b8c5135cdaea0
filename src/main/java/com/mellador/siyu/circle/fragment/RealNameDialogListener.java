/*
 * Dialog listener that, on OK, opens the real-name web page in the common web-view activity using
 * the context of the fragment it holds; cancel keeps the adapter's default.
 */
package com.mellador.siyu.circle.fragment;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;

/**
 * OK opens the real-name page from the moment's comment screen.
 */
class RealNameDialogListener extends DialogManager.OkCancelDialogListenerAdapter {
    final CircleContentFragment fragment;

    RealNameDialogListener(CircleContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOk() {
        CommonWebViewActivity.start(fragment.getContext(), UriProvider.getMengshengRealNamePage());
    }
}
