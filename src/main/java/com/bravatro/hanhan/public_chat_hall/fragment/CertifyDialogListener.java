package com.bravatro.hanhan.public_chat_hall.fragment;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;

/**
 * Dialog OK opens the real-name page from the given fragment. Cancel uses the shared DialogListenerDefaults.
 */
public final class CertifyDialogListener implements DialogManager.OkCancelDialogListener {
    private final PublicChatHallMessageFragment messageFragment;

    public CertifyDialogListener(PublicChatHallMessageFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    @Override
    public final void onOk() {
        messageFragment.openRealNameVerify();
    }

    @Override
    public void onCancel() {
        DialogListenerDefaults.apply(this);
    }
}
