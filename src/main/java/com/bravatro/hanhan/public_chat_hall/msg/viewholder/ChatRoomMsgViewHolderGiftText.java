/*
 * Shows a gift message in the public chat hall as a row with the receiver's nickname, the gift
 * icon and name, and an "x" count. inflateContentView looks up the four views, and bindContentView
 * fills them from the message's GiftAttachment, falling back to the local gift list by id when the
 * attachment has no gift details. Each bind sets or clears every one of the four views, so a
 * reused holder keeps no earlier gift on screen.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.msg.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class ChatRoomMsgViewHolderGiftText extends ChatRoomMsgViewHolderBase {

    private TextView tvNick;
    private ImageView ivGiftIcon;
    private TextView tvGiftNumber;
    private TextView tvGiftName;
    private GiftReceiveInfo giftReceiveInfo;

    public ChatRoomMsgViewHolderGiftText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int leftBackground() {
        // Both background hooks return 0 here, and rightBackground reuses this value, so sent and
        // received gift rows get the same background setting.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return leftBackground();
    }

    @Override
    protected void bindContentView() {
        // The cast assumes only gift attachments reach this holder; any other attachment type
        // throws ClassCastException here.
        GiftAttachment giftAttachment = (GiftAttachment) message.getAttachment();
        giftReceiveInfo = giftAttachment.getGiftReceiveInfo();
        // With no receive info in the attachment, the views are cleared.
        if (giftReceiveInfo == null) {
            tvNick.setText(null);
            ivGiftIcon.setImageDrawable(null);
            tvGiftName.setText(null);
            tvGiftNumber.setText(null);
            return;
        }
        tvNick.setText(giftReceiveInfo.getTargetNick());
        GiftInfo giftInfo = giftReceiveInfo.getGift();
        // When the attachment carries no gift details, the gift is looked up locally by id. If
        // both are missing, the icon and name are cleared but the count is still shown.
        if (giftInfo == null) {
            giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
        }
        if (giftInfo != null) {
            ImageLoadUtils.loadImage(context, giftInfo.getGiftUrl(), ivGiftIcon);
            tvGiftName.setText(giftInfo.getGiftName());
        } else {
            ivGiftIcon.setImageDrawable(null);
            tvGiftName.setText(null);
        }
        // The count is prefixed with "x", so a gift number of 3 shows as "x3".
        tvGiftNumber.setText("x" + giftReceiveInfo.getGiftNum());
    }

    @Override
    protected void inflateContentView() {
        // bindContentView relies on these four fields, so they must be assigned before any bind.
        tvNick = (TextView) findViewById(R.id.tv_nick);
        ivGiftIcon = (ImageView) findViewById(R.id.iv_gift_icon);
        tvGiftNumber = (TextView) findViewById(R.id.tv_gift_number);
        tvGiftName = (TextView) findViewById(R.id.tv_gift_name);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
    }

    @Override
    protected int getContentResId() {
        return R.layout.view_holder_public_chat_hall_gift_animation;
    }
}
