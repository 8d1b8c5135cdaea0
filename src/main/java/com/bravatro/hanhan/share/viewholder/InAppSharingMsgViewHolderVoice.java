/*
 * Renders a shared voice work in a chat message as a card with the share title and the work's
 * cover, publisher nick and content. Taps go through RouterHandler with the router type and value
 * captured at bind time. bindContentView first resets the click listener and the router fields. It
 * then fills the card only when the attachment is an InAppSharingVoiceAttachment with both sharing
 * info and a nested WorksInfo.
 */
package com.bravatro.hanhan.share.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.friendscircle.WorksInfo;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.bravatro.xchat_android_core.share.bean.InAppSharingInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class InAppSharingMsgViewHolderVoice extends MsgViewHolderBase
        implements View.OnClickListener {

    private RelativeLayout layout;
    private TextView title;
    private RoundedImageView avatar;
    private TextView nick;
    private TextView content;
    /**
     * Reset to 0 and null on every bind and set only when binding succeeds.
     */
    private int routerType;
    private String routerValue;

    public InAppSharingMsgViewHolderVoice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_in_app_sharing_voice;
    }

    @Override
    protected void inflateContentView() {
        layout = findViewById(R.id.layout_share);
        title = findViewById(R.id.tv_share_title);
        avatar = findViewById(R.id.iv_share_avatar);
        nick = findViewById(R.id.tv_share_publisher_nick);
        content = findViewById(R.id.tv_share_publish_content);
    }

    /**
     * 设置视图数据
     */
    @Override
    protected void bindContentView() {
        // Clearing first matters because holders are recycled: an early return below leaves a card
        // with no click target instead of one that routes to an earlier message.
        layout.setOnClickListener(null);
        routerType = 0;
        routerValue = null;
        if (!(message.getAttachment() instanceof InAppSharingVoiceAttachment)) {
            return;
        }
        InAppSharingVoiceAttachment attachment = (InAppSharingVoiceAttachment) message.getAttachment();
        // The nested WorksInfo supplies the cover, nick and content, so the card is left unfilled
        // without it.
        if (attachment == null
                || attachment.getInfo() == null
                || attachment.getInfo().getInfo() == null) {
            return;
        }
        InAppSharingInfo info = attachment.getInfo();
        WorksInfo worksInfo = attachment.getInfo().getInfo();
        title.setText(info.getTitle());
        ImageLoadUtils.loadImage(context, worksInfo.getCover(), avatar);
        nick.setText(worksInfo.getNick());
        content.setText(worksInfo.getContent());
        layout.setOnClickListener(this);
        routerType = info.getRouterType();
        routerValue = info.getRouterValue();
    }

    @Override
    public void onClick(View v) {
        // Only reachable after a successful bind, because that is the only place the listener is
        // attached.
        RouterHandler.handle(context, routerType, routerValue);
    }
}
