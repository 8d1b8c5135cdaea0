/*
 * Shows a centered tip line in a team chat with no bubble background; its text is a
 * GuildAttachment's content when the message carries one, otherwise the message's plain content.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.im.custom.bean.GuildAttachment;

public class TeamMsgViewHolderGuildTip extends MsgViewHolderBase {
    protected TextView bodyTextView;

    public TeamMsgViewHolderGuildTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        bodyTextView.setText(getDisplayText());
    }

    /**
     * 小灰条消息的文字信息
     *
     * @return 小灰条消息的文字信息
     */
    protected String getDisplayText() {
        // instanceof is false for a null attachment, so messages without one fall back to their
        // own content.
        if (message.getAttachment() instanceof GuildAttachment) {
            return ((GuildAttachment) message.getAttachment()).content;
        } else {
            return message.getContent();
        }
    }


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int leftBackground() {
        // Both background hooks return 0, so no bubble resource is given for the tip.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
