/*
 * Shows a reward package message with a picture, a congratulation text and a tap destination. With
 * exactly one prize, the prize type chooses the text prefix plus prize name, and which decoration
 * tab or medal page a tap opens. In every other case the text uses the attachment name and a tap
 * opens the decoration page with 0. The picture always comes from the attachment, never from a
 * prize.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.view.MyDecorationActivity;
import com.bravatro.hanhan.user.PersonalMedalActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;
import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;

public class MsgViewHolderGiftPackeg extends MsgViewHolderBase {

    private LinearLayout container;

    private ImageView avatar;

    private TextView giftName;


    public MsgViewHolderGiftPackeg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_name_plate;
    }

    @Override
    protected void inflateContentView() {
        avatar = findViewById(R.id.avatar);
        container = findViewById(R.id.layout_container);
        giftName=findViewById(R.id.gift_name);
    }

    @Override
    protected void bindContentView() {
        GiftPackageAttachment giftAttachment= (GiftPackageAttachment) message.getAttachment();
        String pic = giftAttachment.pic;
        String name = "恭喜您获得了" + giftAttachment.name;
        ArrayList<GiftPrizeBean> prizes = giftAttachment.prizes;
        // Only a single-prize package gets text and a target that depend on the prize type.
        if (prizes != null && prizes.size() == 1) {
            GiftPrizeBean prize = giftAttachment.prizes.get(0);
            // Type 4 opens decoration tab 1, type 3 tab 0, type 14 tab 2, and type 15 the medal
            // page. Any other type keeps the attachment-name text and opens tab 0.
            switch (prize.prizeType) {
                case 4:
                    name = "恭喜您获得了头饰：" + prize.getPrizeName();
                    container.setOnClickListener(view -> MyDecorationActivity.start(context, 1));
                    break;
                case 3:
                    name = "恭喜您获得了座驾：" + prize.getPrizeName();
                    container.setOnClickListener(view -> MyDecorationActivity.start(context, 0));
                    break;
                case 15:
                    name = "恭喜您获得了勋章：" + prize.getPrizeName();
                    // The current uid is passed as both uid arguments.
                    container.setOnClickListener(view -> PersonalMedalActivity.start6(view.getContext(), AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid()));
                    break;
                case 14:
                    name = "恭喜您获得了铭牌：" + prize.getPrizeName();
                    container.setOnClickListener(view -> MyDecorationActivity.start(context, 2));
                    break;
                default:
                    container.setOnClickListener(view -> MyDecorationActivity.start(context, 0));
                    break;

            }
            giftName.setText(name);
            ImageLoadUtils.loadImage(avatar.getContext(), pic, avatar, R.drawable.default_cover_small);
            return;
        }

        // Reached when the prize list is null, empty or holds more than one prize, so the text
        // uses the package name.
        giftName.setText(name);
        ImageLoadUtils.loadImage(avatar.getContext(), pic, avatar, R.drawable.default_cover_small);
        // Every path through this method sets a listener, so a recycled holder never keeps the
        // target of an earlier message.
        if (prizes != null && prizes.size() > 1) {
            container.setOnClickListener(view -> MyDecorationActivity.start(context, 0));
            return;
        }

        container.setOnClickListener(view -> MyDecorationActivity.start(context, 0));
    }

}
