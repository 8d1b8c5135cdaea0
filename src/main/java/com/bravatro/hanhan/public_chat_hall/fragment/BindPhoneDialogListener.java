/*
 * Bridges an OK/cancel dialog to PublicChatHallMessageFragment. OK calls the fragment's
 * openBindPhone, and cancel hands this listener to DialogListenerDefaults.apply. The fragment is
 * held for as long as the listener lives.
 */
package com.bravatro.hanhan.public_chat_hall.fragment;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;

/**
 * Dialog OK opens phone binding from the given fragment. Cancel uses the shared DialogListenerDefaults.
 */
public final class BindPhoneDialogListener implements DialogManager.OkCancelDialogListener {
    private final PublicChatHallMessageFragment messageFragment;

    public BindPhoneDialogListener(PublicChatHallMessageFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    @Override
    public final void onOk() {
        messageFragment.openBindPhone();
    }

    @Override
    public void onCancel() {
        DialogListenerDefaults.apply(this);
    }
}
