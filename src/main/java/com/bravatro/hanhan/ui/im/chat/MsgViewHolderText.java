/*
 * Shows the text of a car attachment message and, for one value of its mSecond field, opens the
 * decoration screen on tap. Any other attachment shows an empty string.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.view.MyDecorationActivity;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;

/**
 * 文字消息展示ViewHolder
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView mTvMsg;
    private CarAttachment mCarAttachment;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_text;
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        String msg = "";
        // Both the text and the stored attachment are reset on each bind, so a recycled holder
        // never keeps the previous message's attachment or text.
        mCarAttachment = null;
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof CarAttachment) {
            mCarAttachment = (CarAttachment) attachment;
            msg = mCarAttachment.msg;
        }

        mTvMsg.setText(msg);
    }

    @Override
    protected void onItemClick() {
        // With no car attachment, or with mSecond other than 151, a tap does nothing.
        // super.onItemClick is not called.
        if (mCarAttachment != null && mCarAttachment.mSecond == 151) {
            //点击进入座驾
            MyDecorationActivity.start(context, 0);
        }
    }
}
