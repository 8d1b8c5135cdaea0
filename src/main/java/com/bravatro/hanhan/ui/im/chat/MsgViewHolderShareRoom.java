/*
 * Shows a shared-room card in chat and enters that room when tapped. bindContentView reads the
 * room info from the attachment, loads its avatar and title, records the room uid and the sender,
 * and picks text colors by message direction. onItemClick then enters the room: plainly when the
 * current user sent the card, and as a follower of the sender otherwise. Both background hooks
 * return 0.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ParseUtils;

public class MsgViewHolderShareRoom extends MsgViewHolderBase {

    private ImageView ivAvatar;
    private TextView tvNick;
    private TextView tvContent;

    private String sendNick;
    private long sendUid;
    private long roomUid;
    /**
     * Layout text colors captured once in inflateContentView. They are restored on received
     * messages, because sent messages overwrite them with white.
     */
    private ColorStateList nickColors;
    private ColorStateList contentColors;

    public MsgViewHolderShareRoom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return leftBackground();
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_share_room;
    }

    @Override
    protected void inflateContentView() {
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNick = findViewById(R.id.tv_nick);
        tvContent = findViewById(R.id.tv_content);
        // This runs on every bind, so the layout colors are kept from the first one only.
        if (nickColors == null) {
            nickColors = tvNick.getTextColors();
            contentColors = tvContent.getTextColors();
        }
    }

    @Override
    protected void bindContentView() {
        RoomInfoAttachment attachment = (RoomInfoAttachment) message.getAttachment();
        sendNick = message.getFromNick();
        // The sender account is parsed to a long so onItemClick can compare it with the current
        // uid.
        sendUid = ParseUtils.toLong(message.getFromAccount());
        RoomInfo roomInfo = attachment.roomInfo;

        // With no room info the uid is reset to 0, which makes onItemClick ignore taps.
        if(roomInfo == null) {
            roomUid = 0;
            return;
        }
        roomUid = roomInfo.getUid();
        ImageLoadUtils.loadKtvRoundBackground(context, attachment.roomInfo.getAvatar(), ivAvatar);
        tvNick.setText(attachment.roomInfo.title);

        // Colors are set in both branches because a recycled view may still carry the white of a
        // sent message.
        if (!isReceivedMessage()) {
            tvNick.setTextColor(Color.WHITE);
            tvContent.setTextColor(Color.WHITE);
        } else {
            tvNick.setTextColor(nickColors);
            tvContent.setTextColor(contentColors);
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (roomUid == 0) return;
        EnterRoomHelper roomIntensity = EnterRoomHelper.getInstance();
        // A sharer tapping their own card uses the plain entry. Anyone else enters with the
        // sender's uid, as text, and the sender's nick passed along.
        if (sendUid == AuthModel.get().getCurrentUid()) {
            roomIntensity.enterRoomWithType(context, roomUid, 0, 20, -1);
        } else {
            roomIntensity.enterRoomWithFollower(context, roomUid, 20, sendUid+"",sendNick);
        }
    }
}
