/*
 * Handles the confirm dialog for a PK vote. OK sends a vote for the stored user in the stored PK's
 * id. On success it shows a toast, decrements the room-wide pkVoteCount and writes the new count
 * into the PK dialog's state text. Vote errors are caught and ignored, leaving the counter and
 * text unchanged, and cancel defers to the shared dialog defaults.
 */
package com.bravatro.hanhan.avroom.pk;

import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogPkingBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_core.room.pk.PkVoteInfo;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class VoteConfirmListener implements DialogManager.OkCancelDialogListener {
    final PkingDialog factor;
    final long uid;
    final RoomPkInfo id;

    VoteConfirmListener(PkingDialog pkingDialog, long voteUid, RoomPkInfo roomPkInfo) {
        this.factor = pkingDialog;
        this.uid = voteUid;
        this.id = roomPkInfo;
    }

    @Override
    public void onOk() {
        PkModel.get().vote(uid, id.getPkId()).subscribe(new Consumer<PkVoteInfo>() {
            @Override
            public void accept(PkVoteInfo info) throws Exception {
                ToastUtils.showCenteredToast(factor.getContext(), "打call成功");
                // The counter lives in AvRoomDataManager, so any code reading pkVoteCount sees the
                // decrement. For example, with 3 stored, one successful vote shows "2".
                AvRoomDataManager.get().pkVoteCount--;
                factor.mBinding.state.setText(AvRoomDataManager.get().pkVoteCount + "");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    @Override
    public void onCancel() {
        DialogListenerDefaults.apply(this);
    }
}
