/*
 * Connects an OK/Cancel dialog to PublicChatHallMessageFragment: OK forwards to the fragment's
 * onAitMeMessageOk, and Cancel is left to the shared defaults.
 */
package com.bravatro.hanhan.public_chat_hall.fragment;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;

/**
 * Dialog OK calls onAitMeMessageOk on the given fragment. Cancel uses the shared
 * DialogListenerDefaults.
 */
public final class AitMeMessageOkListener implements DialogManager.OkCancelDialogListener {
    private final PublicChatHallMessageFragment messageFragment;

    public AitMeMessageOkListener(PublicChatHallMessageFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    @Override
    public final void onOk() {
        messageFragment.onAitMeMessageOk();
    }

    @Override
    public void onCancel() {
        // Cancel never touches the fragment; DialogListenerDefaults.apply receives this listener
        // and decides what happens.
        DialogListenerDefaults.apply(this);
    }
}
