/*
 * Chat message view holder for a medal award. It reads the medal's picture and name from a
 * GetMedalAttachment, shows a congratulation line with the medal image, and opens a medal page on
 * tap. inflateContentView has to run before bindContentView, because binding writes into the views
 * it looks up.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.user.PersonalMedalActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.GetMedalAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class GetMedalPackeg extends MsgViewHolderBase {
    private ImageView avatar;
    private LinearLayout container;
    private TextView   giftName;

    public GetMedalPackeg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        // The cast throws unless the message attachment is a GetMedalAttachment.
        GetMedalAttachment attachment = (GetMedalAttachment) message.getAttachment();
        GetMedalAttachment.MedalData medalData=attachment.getMedalData();
        String pic=medalData.getPic();
        String content="恭喜您获得了勋章:"+medalData.getName();
        giftName.setText(content);
        ImageLoadUtils.loadImage(avatar.getContext(), pic, avatar, R.drawable.default_cover_small);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both uid arguments are the logged-in user's uid; nothing from the message is
                // passed.
                PersonalMedalActivity.start6(context, AuthModel.get().getCurrentUid(),AuthModel.get().getCurrentUid());
            }
        });
    }

    @Override
    protected void inflateContentView() {
        avatar = (ImageView) findViewById(R.id.avatar);
        container = (LinearLayout) findViewById(R.id.layout_container);
        giftName = (TextView) findViewById(R.id.gift_name);
    }

    @Override
    protected int getContentResId() {
        // This layout must contain avatar, layout_container and gift_name for inflateContentView
        // to find them.
        return R.layout.layout_msg_view_holder_name_plate;
    }
}
