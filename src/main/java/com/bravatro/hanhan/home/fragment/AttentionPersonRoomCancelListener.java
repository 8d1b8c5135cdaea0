/*
 * Handles the confirm dialog for unfollowing a room from the personal-rooms page. Cancel only
 * closes the dialog. OK closes it, casts the fragment's view model to AttentionHomeVm and removes
 * the room by its uid, and on success drops the row at the captured position.
 */
package com.bravatro.hanhan.home.fragment;

import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.home.viewmodel.AttentionHomeVm;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.functions.Consumer;

class AttentionPersonRoomCancelListener implements DialogManager.OkCancelDialogListener {
    final AttentionPersonRoomFragment fragment;
    final AttentionRoomInfo roomInfo;
    final int position;

    AttentionPersonRoomCancelListener(AttentionPersonRoomFragment fragment, AttentionRoomInfo roomInfo, int position) {
        this.fragment = fragment;
        this.roomInfo = roomInfo;
        this.position = position;
    }

    @Override
    public void onCancel() {
        fragment.dismissDialog();
    }

    @Override
    public void onOk() {
        fragment.dismissDialog();
        ((AttentionHomeVm) fragment.viewModel).removeFavorite(String.valueOf(roomInfo.getUid())).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
                // The index was fixed when the dialog opened, so the adapter's data must not shift
                // before the reply arrives.
                fragment.adapter.getData().remove(position);
                fragment.adapter.notifyItemRemoved(position);
                // With one room left at position 0, removing it empties the list and the empty
                // view is set.
                if (ListUtils.isEmpty(fragment.adapter.getData())) {
                    fragment.adapter.setEmptyView(fragment.emptyView);
                }
            }
        });
        // This is sent right after the request starts, not on success.
        StatisticManager.Instance().onEvent("Btn_Mine_MyFollowRoom_Cannel", "我的-我关注的房间-取消关注");
    }
}
