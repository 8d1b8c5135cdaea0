/*
 * Renders a chat message whose attachment carries a room invitation with a title, a description
 * and an avatar, and enters that room when tapped. inflateContentView looks up the views once and
 * registers the holder itself as the click listener on the root view. bindContentView fills the
 * views from the attachment and stores the attachment as the root view's tag. onClick reads that
 * tag back, reports a statistic event whose labels depend on the top activity, then asks
 * EnterRoomHelper to enter the room. Both bubble background hooks return 0.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.ActivityStackUtils;
import com.bravatro.xchat_android_core.im.custom.bean.ConveneMessageAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

/**
 * Description:召集进房消息
 */
public class MsgViewHolderConvene extends MsgViewHolderBase implements View.OnClickListener {

    private View mRoomView;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private ImageView mIvAvatar;

    public MsgViewHolderConvene(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        // When there is no message, or its attachment is of another type, binding stops here and
        // the views and tag keep whatever an earlier bind set.
        if (message == null) return;
        MsgAttachment attachment = message.getAttachment();
        if (!(attachment instanceof ConveneMessageAttachment))
            return;
        ConveneMessageAttachment conveneMessageAttachment = (ConveneMessageAttachment) attachment;
        mTvTitle.setText(conveneMessageAttachment.title);
        mTvDesc.setText(conveneMessageAttachment.desc);
        ImageLoadUtils.loadSmallRoundBackground(context, conveneMessageAttachment.avatar, mIvAvatar);
        // The tag is how onClick gets this bubble's data, because the listener is the holder
        // itself and is registered only once, at inflate time.
        mRoomView.setTag(conveneMessageAttachment);
    }


    @Override
    protected void inflateContentView() {
        mRoomView = findViewById(R.id.vg_root);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvDesc = (TextView) findViewById(R.id.tv_desc);
        mIvAvatar = (ImageView) findViewById(R.id.iv_avatar);
        mRoomView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tag set in bindContentView supplies the room uid and convene id for the bubble that
        // was tapped.
        ConveneMessageAttachment conveneMessageAttachment = (ConveneMessageAttachment) v.getTag();
        EnterRoomHelper roomEnterHelper = EnterRoomHelper.getInstance();
        // The event labels differ depending on whether the activity on top of the stack at click
        // time is NimRoomP2PMessageActivity.
        if (ActivityStackUtils.getTopActivity() instanceof NimRoomP2PMessageActivity) {
            StatisticPointUtils.reportEventWithDuration("g_room", "private_chat", "call_up_message_room", 1, "0");
        } else {
            StatisticPointUtils.reportEventWithDuration("chat_m", "private_chat", "call_up_message", 1, "0");
        }
        // The convene id from the attachment is passed along with the room uid.
        roomEnterHelper.enterRoomWithTag(context, conveneMessageAttachment.roomUid, 6, 12, conveneMessageAttachment.conveneId);
    }

    @Override
    protected int rightBackground() {
        // The right side reuses the left value, so bubbles on both sides get 0.
        return leftBackground();
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_im_convene;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }



}
