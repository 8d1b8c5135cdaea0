package com.bravatro.hanhan.public_chat_hall.fragment;

import android.view.View;

/**
 * The go-charge button of the pay dialog opens the charge page from the given fragment.
 */
public final class GoChargeDialogListener implements View.OnClickListener {
    private final PublicChatHallMessageFragment messageFragment;

    public GoChargeDialogListener(PublicChatHallMessageFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    @Override
    public void onClick(View v) {
        messageFragment.openChargePage();
    }
}
