/*
 * Shows a system message with a title, a body, the send time and a cover image, and routes taps on
 * it through RouterHandler. bindContentView keeps the attachment in a field so onClick can read
 * its routerType and routerValue later. When routerType is 0 the container is disabled. Any other
 * attachment type leaves the views and the stored attachment as they were.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class SysMsgMengShengCommunityViewHolder extends MsgViewHolderBase implements View.OnClickListener{

    private TextView title;
    private TextView content;
    private TextView time;
    private LinearLayout layout;

    /**
     * Last community attachment bound. It is null until the first matching bind, and onClick does
     * nothing while it is null.
     */
    private SysMsgMengShengCommunityAttachment communityAttachment;
    private ImageView imageView;

    public SysMsgMengShengCommunityViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_sys_msg_ms_community_view_holder;
    }

    @Override
    protected void inflateContentView() {
        layout = (LinearLayout) findViewById(R.id.ll_container);
        title = (TextView) findViewById(R.id.tv_title);
        content = (TextView) findViewById(R.id.tv_content);
        time = (TextView) findViewById(R.id.tv_time);
        imageView = (ImageView) findViewById(R.id.iv_avatar);
    }

    @Override
    protected void bindContentView() {
        final MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof SysMsgMengShengCommunityAttachment) {
            communityAttachment = (SysMsgMengShengCommunityAttachment) attachment;

            title.setText(communityAttachment.title);
            content.setText(communityAttachment.msg);
            final String timeShowString = TimeUtil.getTimeShowString(message.getTime(), false);
            time.setText(timeShowString);

            ImageLoadUtils.loadRectImage(context, communityAttachment.cover, imageView, R.drawable.default_avatar,26);

            // A disabled view does not dispatch clicks, so routerType 0 turns tapping off even
            // though the listener is still set below.
            if(communityAttachment.routerType == 0) {
                layout.setEnabled(false);
            } else {
                layout.setEnabled(true);
            }
            // The listener is attached on every matching bind, whether the container is enabled or
            // not.
            layout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The id check limits routing to taps on the container, the only view given this listener.
        if (view.getId() == R.id.ll_container) {
            if(communityAttachment != null) {
                RouterHandler.handle(context, communityAttachment.routerType, communityAttachment.routerValue);
            }
        }
    }
}
