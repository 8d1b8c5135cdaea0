/*
 * Shows a VIP notice in chat: an optional logo image, the attachment's content text, and a
 * container that opens the VIP web page from UriProvider.getVip() when tapped. Both background
 * hooks return 0. The views are looked up in inflateContentView, and bindContentView fills them.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.im.custom.bean.VipSendFriendAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class MsgViewHolderVipRoomOpen extends MsgViewHolderBase {

    private LinearLayout container;
    private ImageView imgVipLogo;
    private TextView tvContent;

    public MsgViewHolderVipRoomOpen(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        VipSendFriendAttachment attachment = (VipSendFriendAttachment) message.getAttachment();
        // A null attachment clears the text, image and click listener, then returns.
        if(attachment == null){
            tvContent.setText(null);
            imgVipLogo.setImageDrawable(null);
            container.setOnClickListener(null);
            return;
        }
        String vipImg = attachment.getVipImg();
        // A null or empty image URL skips loading, so the logo view keeps whatever drawable it
        // already had.
        if(!TextUtils.isEmpty(vipImg)){
            ImageLoadUtils.loadImage(imgVipLogo,vipImg);
        }
        tvContent.setText(attachment.getContent());
        // A new listener is set on each bind. The lambda uses only context and the VIP URL, not
        // the attachment.
        container.setOnClickListener(v -> {
            CommonWebViewActivity.start(context, UriProvider.getVip());
        });
    }


    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_vip_room_open;
    }

    @Override
    protected void inflateContentView() {
        container = (LinearLayout) findViewById(R.id.layout_container);
        imgVipLogo = (ImageView) findViewById(R.id.img_vip_logo);
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    /**
     * Sent messages use the same background value as received ones.
     */
    @Override
    protected int rightBackground() {
        return leftBackground();
    }
}
