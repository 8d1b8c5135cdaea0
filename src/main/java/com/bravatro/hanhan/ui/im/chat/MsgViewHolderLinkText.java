/*
 * Shows the text of a MonsterAwardAttachment. When its routerType is not 0, it also shows a
 * divider and a link view. An item click passes routerType and routerValue to RouterHandler.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.im.custom.bean.MonsterAwardAttachment;

/**
 * Description:带跳转链接的文本消息
 */
public class MsgViewHolderLinkText extends MsgViewHolderBase {

    private TextView mTvMsg;
    private View mMidLine;
    private View mLink;
    /**
     * Holds the attachment from the last bind so that onItemClick can route. It is overwritten
     * only when the bound attachment is of this type.
     */
    private MonsterAwardAttachment awardAttachment;

    public MsgViewHolderLinkText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // Other attachment types show empty text and leave the divider and link visibility
        // unchanged.
        String data = "";
        if (attachment instanceof MonsterAwardAttachment) {
            awardAttachment = (MonsterAwardAttachment) attachment;
            data = awardAttachment.msg;
            // A routerType of 0 hides both the divider and the link, matching onItemClick, which
            // ignores clicks with routerType 0.
            mMidLine.setVisibility(awardAttachment.routerType == 0 ? View.GONE : View.VISIBLE);
            mLink.setVisibility(awardAttachment.routerType == 0 ? View.GONE : View.VISIBLE);
        }
        mTvMsg.setText(data);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_link_text;
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = findViewById(R.id.tv_msg);
        mMidLine = findViewById(R.id.mid_line);
        mLink = findViewById(R.id.tv_link);
    }

    @Override
    protected void onItemClick() {
        // Nothing happens before any award attachment is bound, or when routerType is 0.
        if (null != awardAttachment && awardAttachment.routerType != 0) {
            RouterHandler.handle(context, awardAttachment.routerType, awardAttachment.routerValue);
        }
    }
}
