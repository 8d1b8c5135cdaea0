/*
 * Shows an in-app sharing link message in the chat list as a title and a description, and opens
 * its URL in the app's web view when tapped. inflateContentView binds the two text views and makes
 * their parent the click target. bindContentView and onClick each read the current message's
 * attachment again and ignore any attachment of another type. A tap on a link with an empty URL
 * does nothing.
 */
package com.bravatro.hanhan.share.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingLinkAttachment;

public class InAppSharingLinkViewHolder extends MsgViewHolderBase
        implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvDesc;

    public InAppSharingLinkViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_in_app_sharing_link;
    }

    @Override
    protected int rightBackground() {
        // Sent and received links both use background id 0, so both directions look the same.
        return leftBackground();
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected void bindContentView() {
        // Returns before touching the views, so a null message or another attachment type leaves
        // the texts from the previous bind.
        if (message == null) {
            return;
        }
        IMMessage msg = message;
        MsgAttachment attachment = msg.getAttachment();
        if (!(attachment instanceof InAppSharingLinkAttachment)) {
            return;
        }
        InAppSharingLinkAttachment linkAttachment = (InAppSharingLinkAttachment) attachment;
        String title = linkAttachment.getTitle();
        String desc = linkAttachment.getDesc();
        tvTitle.setText(title);
        tvDesc.setText(desc);
    }

    @Override
    protected void inflateContentView() {
        // The title's parent container, not the whole holder, receives taps.
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        ((ViewGroup) tvTitle.getParent()).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (message == null) {
            return;
        }
        // The attachment is read at tap time rather than cached, so the URL always belongs to the
        // message bound at that moment.
        IMMessage msg = message;
        MsgAttachment attachment = msg.getAttachment();
        if (!(attachment instanceof InAppSharingLinkAttachment)) {
            return;
        }
        InAppSharingLinkAttachment linkAttachment = (InAppSharingLinkAttachment) attachment;
        String url = linkAttachment.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        CommonWebViewActivity.start(context, url);
    }


}
