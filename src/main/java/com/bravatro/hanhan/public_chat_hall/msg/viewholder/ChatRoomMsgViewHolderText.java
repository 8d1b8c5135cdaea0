/*
 * Shows a plain text message, coloring the text by message direction and passing it through
 * MoonUtil so emoji expressions are rendered before the text view is filled.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.msg.BaseMultiItemFetchLoadAdapter;

public class ChatRoomMsgViewHolderText extends ChatRoomMsgViewHolderBase {

    protected TextView bodyTextView;

    public ChatRoomMsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        // Received messages use dark text and sent ones white, and link color follows the same
        // rule so links match the body text on either side.
        bodyTextView.setTextColor(isReceivedMessage() ? ContextCompat.getColor(context, R.color.color_262626) :
                ContextCompat.getColor(context, R.color.color_white));
        bodyTextView.setLinkTextColor(isReceivedMessage() ? ContextCompat.getColor(context, R.color.color_262626) :
                ContextCompat.getColor(context, R.color.color_white));
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), 0);
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    /**
     * Subclasses can override this to show text other than the raw message content, since
     * bindContentView always renders what this returns.
     */
    protected String getDisplayText() {
        return message.getContent();
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }
}
