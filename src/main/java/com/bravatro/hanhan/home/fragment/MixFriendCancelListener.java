/*
 * Confirms unfollowing a user from the mixed friend list. OK closes the dialog and sends the
 * unfollow request for the current account. On success the row at the captured position is removed
 * from the given adapter's data.
 */
package com.bravatro.hanhan.home.fragment;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.home.adapter.MixFriendListAdapter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.functions.Consumer;

class MixFriendCancelListener implements DialogManager.OkCancelDialogListener {
    final MixFriendListFragment fragment;
    final UserInfo user;
    final MixFriendListAdapter adapter;
    final int position;

    MixFriendCancelListener(MixFriendListFragment fragment, UserInfo user, MixFriendListAdapter adapter, int position) {
        this.fragment = fragment;
        this.user = user;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCancel() {
        fragment.dismissDialog();
    }

    @Override
    public void onOk() {
        fragment.dismissDialog();
        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), user.getUid())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        // The index is fixed when the dialog is built, so the data must not shift
                        // before the reply. The whole list is then redrawn rather than animating
                        // the single removal.
                        adapter.getData().remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
