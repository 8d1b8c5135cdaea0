/*
 * Grid adapter for choosing one occupied mic seat. Placeholder items show an empty cell. Tapping a
 * seat toggles a single selection kept in selectedPosition, reports it to the listener and rebinds
 * every row so only one check mark shows. The dialog also resets selectedPosition directly.
 */
package com.bravatro.hanhan.avroom.blind_date;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

/**
 * 选择麦位的 adapter
 */

public class BlindDataSelectedAdapter extends BaseQuickAdapter<BlindDataSelectedAdapter.SeatItem, BaseViewHolder> {

    /**
     * Holds a layout position, with -1 meaning nothing is selected. It is package-visible so the
     * dialog can clear the grid selection when the VIP header is checked.
     */
    int selectedPosition = -1;//记录所选的位置
    private OnItemSelectListener listener;

    public BlindDataSelectedAdapter() {
        super(R.layout.list_item_blind_data_selected);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SeatItem seatItem) {

        Context context = helper.itemView.getContext();
        // Recycled views keep their old listener. Clearing it first means placeholders and seats
        // without a member, which return early below, cannot be clicked.
        helper.itemView.setOnClickListener(null);
        if (seatItem.placeholder) {
            helper.setVisible(R.id.micro_layout, false);
            return;
        } else {
            helper.setVisible(R.id.micro_layout, true);
        }

        final RoomQueueInfo queueInfo = seatItem.queueInfo;
        ChatRoomMember mChatRoomMember = queueInfo.mChatRoomMember;
        // Returns before any view is filled or a click listener is set, so such a seat cannot be
        // selected.
        if (mChatRoomMember == null) {
            return;
        }

        ImageView avatarView = helper.getView(R.id.avatar);
        ImageLoadUtils.loadAvatar(context, mChatRoomMember.getAvatar(), avatarView);
        String nick = mChatRoomMember.getNick();
        helper.setText(R.id.nick, nick);
        // Mic positions are zero-based and shown one-based: position 0 displays "1".
        helper.setText(R.id.tv_position, String.valueOf(seatItem.queueInfo.mRoomMicInfo.getPosition() + 1));
        // Only gender 1 gets the boy background. Every other value, including unset ones, gets the
        // girl background.
        if (queueInfo.gender == 1) {
            helper.setBackgroundRes(R.id.mll_position_nick, R.drawable.shape_bg_mic_boy);
        } else {
            helper.setBackgroundRes(R.id.mll_position_nick, R.drawable.shape_bg_mic_girl);
        }


        if (selectedPosition == helper.getLayoutPosition()) {
            helper.setVisible(R.id.iv_check, true);
        } else {
            helper.setVisible(R.id.iv_check, false);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //item位置和点击的位置相同，用户选择相同的item，点击后把item取消选中
                if (selectedPosition == helper.getLayoutPosition()) {
                    selectedPosition = -1;
                    if (listener != null) {
                        listener.onItemSelected(selectedPosition, null);
                    }
                } else {
                    selectedPosition = helper.getLayoutPosition();
                    if (listener != null) {
                        listener.onItemSelected(selectedPosition, queueInfo);
                    }
                }
                // Rebinds all rows, not just this one, so the previously checked row also hides
                // its mark.
                notifyDataSetChanged();
            }
        });
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    interface OnItemSelectListener {

        void onItemSelected(int selectedPosition, RoomQueueInfo roomQueueInfo);

    }

    public static class SeatItem {
        RoomQueueInfo queueInfo;
        Boolean placeholder = false;

        public SeatItem(RoomQueueInfo queueInfo) {
            this.queueInfo = queueInfo;
        }

        /**
         * A placeholder has a null queueInfo. convert checks placeholder before touching
         * queueInfo, so this never fails.
         */
        public SeatItem() {
            this.placeholder = true;
        }
    }
}
