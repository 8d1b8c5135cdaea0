package com.bravatro.hanhan.public_chat_hall.fragment;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.OkCancelDialogListenerDefaults;

/**
 * Dialog OK calls onMySentMessageOk on the given fragment. Cancel uses the shared
 * OkCancelDialogListenerDefaults.
 */
public final class MySentMessageOkListener implements DialogManager.OkCancelDialogListener {
    private final PublicChatHallMessageFragment messageFragment;

    public MySentMessageOkListener(PublicChatHallMessageFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    @Override
    public final void onOk() {
        messageFragment.onMySentMessageOk();
    }

    @Override
    public void onCancel() {
        OkCancelDialogListenerDefaults.onCancel(this);
    }
}
