/*
 * Handles the confirm dialog for changing the follow-in-room switch. OK stores the new choice
 * through the fragment, and cancel puts the switch back.
 */
package com.bravatro.hanhan.home.fragment;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;

class MeFragmentSwitchListener implements DialogManager.OkCancelDialogListener {

    final MeFragment fragment;
    final int checked;

    MeFragmentSwitchListener(MeFragment fragment, int checked) {
        this.fragment = fragment;
        this.checked = checked;
    }

    @Override
    public void onCancel() {
        // The reset is posted to the switch's queue, so it runs after the current toggle handling
        // finishes.
        fragment.mBinding.switchFollowInRoom.post(new Runnable() {
            @Override
            public void run() {
                // restore the switch to the state it had before the dialog
                fragment.mBinding.switchFollowInRoom.setChecked(fragment.followInRoom);
            }
        });
    }

    @Override
    public void onOk() {
        fragment.setFollowInRoom(checked);
    }
}
