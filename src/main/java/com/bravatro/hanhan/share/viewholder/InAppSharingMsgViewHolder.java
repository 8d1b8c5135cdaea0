/*
 * Renders a shared family, team or room card inside a chat message with a title, a rounded avatar
 * and an action label, and routes taps through RouterHandler. bindContentView picks the attachment
 * subclass from the attachment's second type code, stores the router type and value, and sets the
 * click listener only when sharing info exists. onClick uses those stored router fields, except
 * for team shares, which route with type 10 and the family id read from the attachment. Text is
 * black for received messages and white for sent ones.
 */
package com.bravatro.hanhan.share.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingFamilyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.bravatro.xchat_android_core.share.bean.InAppSharingInfo;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class InAppSharingMsgViewHolder extends MsgViewHolderBase
        implements View.OnClickListener {

    private View layout;
    private TextView title;
    private ImageView avatar;
    private TextView action;
    /**
     * Copied from the sharing info on each successful bind, so onClick routes to the card
     * currently shown.
     */
    private int routerType;
    private String routerValue;

    public InAppSharingMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_in_app_sharing;
    }

    @Override
    protected void inflateContentView() {
        layout = findViewById(R.id.ll_in_app_sharing_msg_view_holder);
        title = findViewById(R.id.tv_title);
        avatar = findViewById(R.id.iv_avatar);
        action = findViewById(R.id.tv_action);
    }

    /**
     * 设置视图数据
     */
    @Override
    protected void bindContentView() {
        CustomAttachment attachment = (CustomAttachment) message.getAttachment();
        InAppSharingInfo info;
        // 222: 家族分享, 223: 群组分享, 其余为房间分享
        switch (attachment.getSecond()) {
            case 222:
                InAppSharingFamilyAttachment inAppSharingFamilyAttachment = (InAppSharingFamilyAttachment) attachment;
                info = inAppSharingFamilyAttachment.getInfo();
                break;
            case 223:
                InAppSharingTeamAttachment inAppSharingTeamAttachment = (InAppSharingTeamAttachment) attachment;
                info = inAppSharingTeamAttachment.getInfo();
                break;
            default:
                InAppSharingRoomAttachment inAppSharingRoomAttachment = (InAppSharingRoomAttachment) attachment;
                info = inAppSharingRoomAttachment.getInfo();
                break;
        }
        // With no info, the texts, router value and click listener are cleared so a recycled
        // holder shows no card from an earlier message.
        if (info == null) {
            title.setText(null);
            action.setText(null);
            routerValue = null;
            layout.setOnClickListener(null);
            return;
        }
        if (isReceivedMessage()) {
            title.setTextColor(Color.BLACK);
            action.setTextColor(Color.BLACK);
        } else {
            title.setTextColor(Color.WHITE);
            action.setTextColor(Color.WHITE);
        }
        title.setText(info.getTitle());
        // Falls back to default_avatar and rounds the corners with a radius of 5.
        ImageLoadUtils.loadRectImage(context, info.getAvatar(), avatar, R.drawable.default_avatar, 5);
        action.setText(info.getActionName());
        routerType = info.getRouterType();
        routerValue = info.getRouterValue();
        layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        CustomAttachment attachment = (CustomAttachment) message.getAttachment();
        // Team shares ignore the stored router fields and route with type 10 and the family id of
        // the nested TeamInfo. A missing info or TeamInfo makes the tap do nothing.
        if (attachment.getSecond() == 223) {
            InAppSharingTeamAttachment inAppSharingTeamAttachment = (InAppSharingTeamAttachment) attachment;
            if (inAppSharingTeamAttachment.getInfo() == null) {
                return;
            }
            TeamInfo info = inAppSharingTeamAttachment.getInfo().getInfo();
            if (info == null) {
                return;
            }
            RouterHandler.handle(context, 10, info.getFamilyId());
        } else {
            RouterHandler.handle(context, routerType, routerValue);
        }
    }
}
