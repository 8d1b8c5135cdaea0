/*
 * Shows a system message with a title, a body and the send time. Taps on either the button or the
 * whole container go through RouterHandler, using the attachment's routerType and routerValue.
 * bindContentView stores the attachment for onClick. Other attachment types leave the views and
 * the stored attachment unchanged.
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
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengH5Attachment;

public class SysMsgMengShengH5ViewHolder extends MsgViewHolderBase implements View.OnClickListener{

    private TextView title;
    private TextView content;
    private TextView time;
    private TextView button;
    private RelativeLayout layout;

    /**
     * Set only by bindContentView for a matching attachment. onClick does nothing while it is
     * null.
     */
    private SysMsgMengShengH5Attachment h5Attachment;

    public SysMsgMengShengH5ViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_sys_msg_ms_h5_view_holder;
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
        if (attachment instanceof SysMsgMengShengH5Attachment) {
            h5Attachment = (SysMsgMengShengH5Attachment) attachment;

            title.setText(h5Attachment.title);
            content.setText(h5Attachment.msg);
            // The time shown comes from the message's own timestamp, not from the attachment.
            final String timeShowString = TimeUtil.getTimeShowString(message.getTime(), false);
            time.setText(timeShowString);
            // Both views share this listener. onClick does not check which one was tapped, so
            // either gives the same route.
            button.setOnClickListener(this);
            layout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if(h5Attachment != null) {
            RouterHandler.handle(context, h5Attachment.routerType, h5Attachment.routerValue);
        }
    }
}
