package com.bravatro.hanhan.ui.im.chat;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRoomNotiAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

/**
 * Bubble for "a followed user opened a room": avatar and nick. Tapping it enters that user's room,
 * as the notification does in NimMiddleActivity.
 */
public class MsgViewHolderOnline extends MsgViewHolderBase {

    private LinearLayout container;
    private ImageView imgAvatar;
    private TextView tvContent;

    public MsgViewHolderOnline(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_vip_room_open;
    }

    @Override
    protected void inflateContentView() {
        container = (LinearLayout) findViewById(R.id.layout_container);
        imgAvatar = (ImageView) findViewById(R.id.img_vip_logo);
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected void bindContentView() {
        OpenRoomNotiAttachment attachment = (OpenRoomNotiAttachment) message.getAttachment();
        if (attachment == null) return;
        if (!TextUtils.isEmpty(attachment.getAvatar())) {
            ImageLoadUtils.loadAvatar(imgAvatar, attachment.getAvatar());
        }
        tvContent.setText(attachment.getNick() + " 开播了，快去围观吧");
        container.setOnClickListener(v -> {
            if (attachment.getUid() > 0) {
                EnterRoomHelper.getInstance().enterRoomWithType(context, attachment.getUid(), 0, 20, -1);
            }
        });
    }
}
