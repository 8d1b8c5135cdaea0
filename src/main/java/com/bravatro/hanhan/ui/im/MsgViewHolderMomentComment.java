/*
 * Shows a moment-comment notice as a middle message row without avatar, bubble or receipt.
 * inflateContentView casts the message attachment to MomentCommentAttachment, shows its text in
 * tips and makes tv_btn open CircleDetailActivity for that moment and uid. bindContentView is
 * empty, so text and click handler come from inflateContentView alone.
 */
package com.bravatro.hanhan.ui.im;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

public class MsgViewHolderMomentComment extends MsgViewHolderBase {

    public MsgViewHolderMomentComment(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {

        // The message must carry a MomentCommentAttachment, otherwise this cast throws
        // ClassCastException.
        final MomentCommentAttachment attachment = (MomentCommentAttachment) message.getAttachment();

        TextView tips = (TextView) findViewById(R.id.tips);
        tips.setText(attachment.getMomentMsgBean().getMsg());


        findViewById(R.id.tv_btn).setOnClickListener(v -> {
            // Moment id and uid are read when the button is clicked, from the attachment captured
            // when the view was inflated.
            String momentId = attachment.getMomentMsgBean().getMomentId();
            CircleDetailActivity.startDetail(context, momentId,attachment.getMomentMsgBean().getUid());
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
