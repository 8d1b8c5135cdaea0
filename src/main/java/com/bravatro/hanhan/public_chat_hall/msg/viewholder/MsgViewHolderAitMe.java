/*
 * Shows a notice that someone mentioned the current user, drawn as a left or right chat bubble
 * with the mention phrase highlighted. The text comes from the message content, or from the
 * AitMeInfo in the attachment when the content is empty, and tapping the bubble passes that info's
 * router type and value to RouterHandler.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.bean.AitMeInfo;
import com.bravatro.xchat_android_library.utils.StringUtils;

public class MsgViewHolderAitMe extends MsgViewHolderBase {

    private TextView messageView;

    public MsgViewHolderAitMe(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        messageView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    /**
     * Received messages get the left bubble and black text, sent ones the right bubble and white
     * text; the horizontal padding mirrors, with 15dp on the left for received and on the right
     * for sent.
     */
    private void layoutDirection() {
        if (isReceivedMessage()) {
            messageView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            messageView.setTextColor(Color.BLACK);
            messageView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10),
                                   ScreenUtil.dip2px(8));
        } else {
            messageView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            messageView.setTextColor(Color.WHITE);
            messageView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15),
                                   ScreenUtil.dip2px(8));
        }
    }

    @Override
    protected void bindContentView() {
        // When the message has no attachment, nothing here is bound, including the click handler.
        if (message.getAttachment() != null) {
            layoutDirection();
            AitMeInfo aitMeInfo = ((AitMeAttachment) message.getAttachment()).getAitMeInfo();
            String content = message.getContent();
            if (StringUtils.isEmpty(content)) {
                content = aitMeInfo.getContent();
            }
            SpannableStringBuilder span = new SpannableStringBuilder(content);
            int index = content.indexOf("@你了");
            // Highlight the "@你了" mention when present
            if (index >= 0) {
                // The span covers the three characters of "@你了"; for content "ab@你了" the index is
                // 2, so characters 2 to 5 are colored.
                span.setSpan(new ForegroundColorSpan(0xffffa900), index, index + 3,
                             Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            messageView.setText(span);

            // The lambda captures aitMeInfo from this bind, so a tap routes by the attachment
            // bound most recently.
            messageView.setOnClickListener(v -> {
                RouterHandler.handle(context, aitMeInfo.getRouterType(), aitMeInfo.getRouterValue());
            });
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.view_holder_public_chat_hall_ait_friends;
    }
}
