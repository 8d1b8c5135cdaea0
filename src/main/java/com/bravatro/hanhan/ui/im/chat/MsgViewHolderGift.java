/*
 * Shows a gift message as an icon, an "X"-prefixed count and a gift name. Gift details are looked
 * up in GiftModel by the gift id. If the lookup fails or returns an empty URL, the gift embedded
 * in the message is used instead. Both bubble background hooks return 0.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class MsgViewHolderGift extends MsgViewHolderBase {

    private LinearLayout container;

    private ImageView avatar;

    private TextView number;
    private TextView giftName;


    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_gift;
    }

    @Override
    protected void inflateContentView() {
        avatar = findViewById(R.id.avatar);
        number = findViewById(R.id.gift_number);
        container = findViewById(R.id.layout_container);
        giftName=findViewById(R.id.gift_name);
    }

    @Override
    protected void bindContentView() {

        GiftAttachment giftAttachment= (GiftAttachment) message.getAttachment();
        GiftInfo giftInfo = GiftModel.get().findGiftInfoById(giftAttachment.getGiftReceiveInfo().getGiftId());
        // Local data wins only when it has an image URL. Otherwise the copy carried inside the
        // message is used, so gifts unknown to the local list can still be shown.
        if (giftInfo==null || TextUtils.isEmpty(giftInfo.getGiftUrl())){
            //将消息中的礼物信息赋值
            giftInfo=giftAttachment.getGiftReceiveInfo().getGift();
        }
        // If both sources give null, the views keep whatever an earlier bind set.
        if (giftInfo!=null){
            ImageLoadUtils.loadImage(avatar.getContext(),
                    giftInfo.getGiftUrl(), avatar);
            // A gift count of 5 is shown as "X5".
            number.setText(new StringBuilder().append("X")
                    .append(giftAttachment.getGiftReceiveInfo().getGiftNum()).toString());
            giftName.setText(giftInfo.getGiftName());
        }
    }

    @Override
    protected int rightBackground() {
        // The right side reuses the left value, so both sides get 0.
        return leftBackground();
    }

    @Override
    protected int leftBackground() {
        return 0;
    }
}
