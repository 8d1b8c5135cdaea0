/*
 * Shows a level or medal notice, choosing the icon, text and tap target from the attachment's
 * second value. The values 243, 242 and 246 use built-in icons and text with levelName, and open
 * the level web page with the current uid as a query. The value 245 loads levelNotice as an image
 * and opens the medal page. Any other value leaves the icon, text and listener as an earlier bind
 * set them.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.user.PersonalMedalActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class MsgViewHolderLevel extends MsgViewHolderBase {

    private LinearLayout container;

    private ImageView avatar;

    private TextView giftName;


    public MsgViewHolderLevel(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_level;
    }

    @Override
    protected void inflateContentView() {
        avatar = findViewById(R.id.avatar);
        container = findViewById(R.id.layout_container);
        giftName = findViewById(R.id.gift_name);
    }

    @Override
    protected void bindContentView() {
        LevelUpAttachment levelUpAttachment = (LevelUpAttachment) message.getAttachment();
        // 243 is the only value that uses ic_chat_level.
        if (levelUpAttachment.getSecond() == 243) {
            avatar.setImageResource(R.drawable.ic_chat_level);
            giftName.setText("恭喜您的财富等级已达到" + levelUpAttachment.levelName);
            container.setOnClickListener(view -> {
                // The uid is appended as a query. For example, a level URL U and uid 1001 give
                // "U?uid=1001", which assumes U has no query of its own.
                CommonWebViewActivity.start(context, UriProvider.getLevelUrl() +"?uid="+ AuthModel.get().getCurrentUid());});
        } else if (levelUpAttachment.getSecond() == 242) {
            avatar.setImageResource(R.drawable.ic_chat_charm_level);
            giftName.setText("恭喜您的魅力等级已达到" + levelUpAttachment.levelName);
            container.setOnClickListener(view -> {CommonWebViewActivity.start(context, UriProvider.getLevelUrl() +"?uid="+ AuthModel.get().getCurrentUid());});
        } else if (levelUpAttachment.getSecond() == 245) {
            // For 245, levelNotice is used as an image URL rather than as text.
            ImageLoadUtils.loadImage(avatar,levelUpAttachment.levelNotice);
            giftName.setText("恭喜获得勋章");
            // The current uid is passed as both uid arguments.
            container.setOnClickListener(s -> PersonalMedalActivity.start6(context, AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid()));
        }else if (levelUpAttachment.getSecond() == 246) {
            // 246 uses its own icon but the same level page as 243 and 242.
            avatar.setImageResource(R.drawable.ic_chat_caituan_level);
            giftName.setText("恭喜您的财团等级已达到" + levelUpAttachment.levelName);
            container.setOnClickListener(view -> {CommonWebViewActivity.start(context, UriProvider.getLevelUrl() +"?uid="+ AuthModel.get().getCurrentUid());});
        }
    }

}
