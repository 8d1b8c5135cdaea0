/*
 * Handles the two buttons of a confirm dialog for unfollowing one user from the attention list.
 * Both buttons close the dialog first. Only OK sends the unfollow request for the current account
 * and the held user, and on success asks the fragment to drop the clicked row.
 */
package com.bravatro.hanhan.home.fragment;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.functions.Consumer;

class AttentionCancelListener implements DialogManager.OkCancelDialogListener {
    final AttentionFragment fragment;
    final UserInfo user;

    AttentionCancelListener(AttentionFragment fragment, UserInfo user) {
        this.fragment = fragment;
        this.user = user;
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
                        fragment.removeClickedItem();
                    }
                });


        // This is reported as soon as the request is sent, without waiting for it to succeed.
        StatisticPointUtils.reportEvent("m_business", "interest", "choose_to_follow_1");
    }
}
