/*
 * Shows a moment-approved notice as a middle message row without avatar, bubble or receipt.
 * inflateContentView casts the attachment to MomentAuditPassAttachment, shows the text from its
 * pass bean in tips and makes tv_btn open CircleDetailActivity with that bean's moment id and uid.
 * bindContentView is empty, so inflateContentView alone fills the row.
 */
package com.bravatro.hanhan.ui.im;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

public class MsgViewHolderMomentPass extends MsgViewHolderBase {

    public MsgViewHolderMomentPass(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {

        // The attachment must be a MomentAuditPassAttachment, or this cast throws
        // ClassCastException.
        final MomentAuditPassAttachment attachment = (MomentAuditPassAttachment) message.getAttachment();

        TextView tips = (TextView) findViewById(R.id.tips);
        tips.setText(attachment.getMomentPassBean().getMsg());


        findViewById(R.id.tv_btn).setOnClickListener(v -> {
            // Read when clicked, from the pass bean of the attachment captured at inflate time.
            String momentId = attachment.getMomentPassBean().getMomentId();
            CircleDetailActivity.startDetail(context, momentId,attachment.getMomentPassBean().getUid());
        });

    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_moment_pass;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

}
