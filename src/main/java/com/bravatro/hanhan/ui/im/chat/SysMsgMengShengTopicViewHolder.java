/*
 * Shows a topic-style system message: a title, a body and the message's send time. A button and a
 * container both forward to RouterHandler using the stored attachment's routerType and
 * routerValue. bindContentView only touches the views when the attachment type matches, so other
 * types leave them as before.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;

public class SysMsgMengShengTopicViewHolder extends MsgViewHolderBase implements View.OnClickListener{

    private TextView title;
    private TextView content;
    private TextView time;
    private TextView button;
    private RelativeLayout layout;

    /**
     * Holds the most recent matching attachment so the click handler can route without rereading
     * the message. It is null before any match.
     */
    private SysMsgMengShengTopicAttachment topicAttachment;

    public SysMsgMengShengTopicViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_sys_msg_ms_topic_view_holder;
    }

    @Override
    protected void inflateContentView() {
        layout = (RelativeLayout) findViewById(R.id.ll_container);
        button = (TextView) findViewById(R.id.tv_button);
        title = (TextView) findViewById(R.id.tv_title);
        content = (TextView) findViewById(R.id.tv_content);
        time = (TextView) findViewById(R.id.tv_time);
    }

    @Override
    protected void bindContentView() {
        final MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof SysMsgMengShengTopicAttachment) {
            topicAttachment = (SysMsgMengShengTopicAttachment) attachment;

            title.setText(topicAttachment.title);
            content.setText(topicAttachment.msg);
            final String timeShowString = TimeUtil.getTimeShowString(message.getTime(), false);
            time.setText(timeShowString);
            // Listeners are set on each matching bind, and both point at this holder.
            button.setOnClickListener(this);
            layout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The tapped view is ignored. With no stored attachment nothing happens.
        if(topicAttachment != null) {
            RouterHandler.handle(context, topicAttachment.routerType, topicAttachment.routerValue);
        }
    }
}
