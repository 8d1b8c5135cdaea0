/*
 * Chat message view holder for a gift broadcast. It shows the gift icon and a line naming the
 * sender, the room title and the gift, with the gift name in color, and on tap enters the room the
 * gift was sent in. bindContentView and onClick both read the attachment of the current message,
 * so a click always acts on the message last bound.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.ToastUtil;

public class MsgViewHolderAllGift extends MsgViewHolderBase implements View.OnClickListener {
    private ImageView    ivGift;
    private TextView     tvContent;
    private LinearLayout container;

    public MsgViewHolderAllGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        AllGiftAttachment attachment = (AllGiftAttachment) message.getAttachment();
        ImageLoadUtils.loadImage(this.ivGift, attachment.allGiftInfo.giftUrl);
        String content = attachment.allGiftInfo.sendNick + " 在 " + attachment.allGiftInfo.roomTitle + " 送出 " + attachment.allGiftInfo.giftName;
        SpannableString lStr = new SpannableString(content);
        // The span covers the last giftName.length() characters, which is exactly the gift name
        // because content ends with it. For sender A, room R and gift Rose, content is "A 在 R 送出
        // Rose" (13 chars), so the span runs from 9 to 13.
        lStr.setSpan(new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_FF5C9D)), content.length() - attachment.allGiftInfo.giftName.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(lStr);

        // The listener is the holder itself, so it is the same object on every bind, and onClick
        // looks the attachment up again at click time.
        container.setOnClickListener(this);
    }

    @Override
    protected void inflateContentView() {
        ivGift = (ImageView) findViewById(R.id.iv_gift);
        tvContent = (TextView) findViewById(R.id.tv_content);
        container = (LinearLayout) findViewById(R.id.layout_container);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_all_gift;
    }

    @Override
    public void onClick(View v) {
        AllGiftAttachment attachment = (AllGiftAttachment) message.getAttachment();
        long roomUid = attachment.getAllGiftInfo().roomUid;
        // A room uid of zero or less means there is no room to enter, so a centered toast is shown
        // instead.
        if (roomUid <= 0) {
            ToastUtil.showCenteredToast(v.getContext(), v.getContext().getString(R.string.room_cant_jump));
            return;
        }
        EnterRoomHelper.getInstance().enterRoomWithType(v.getContext(), roomUid, 0, 8, -1);
    }
}
