/*
 * Renders a chat message that carries a nameplate attachment. inflateContentView looks up an
 * image, a container and a text view from the nameplate layout, and bindContentView fills them
 * from the first nameplate in the attachment. Tapping the container opens the decoration screen
 * with argument 2.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.view.MyDecorationActivity;
import com.bravatro.xchat_android_core.im.custom.bean.NameplateAttachment;
import com.bravatro.xchat_android_core.room.bean.NameplateBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;

public class MsgViewHolderNamePlate extends MsgViewHolderBase {

    private ImageView avatar;
    private LinearLayout container;
    private TextView giftName;

    public MsgViewHolderNamePlate(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes this holder is only bound to messages whose attachment is a
        // NameplateAttachment, and any other type throws ClassCastException.
        NameplateAttachment attachment = (NameplateAttachment) message.getAttachment();
        ArrayList<NameplateBean> nameplate = attachment.nameplate;
        // Only the first entry is shown. With a null or empty list no image is loaded, and the
        // text falls back to the same greeting without a name.
        if (nameplate != null && nameplate.size() > 0) {
            NameplateBean nameplateId = attachment.nameplate.get(0);
            ImageLoadUtils.loadImage(avatar, nameplateId.getPic());
            giftName.setText("恭喜你获得铭牌：" + nameplateId.getName());
        } else {
            giftName.setText("恭喜你获得铭牌");
        }

        // The listener is set on every bind, replacing any earlier one, so it does not depend on
        // which branch ran above.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDecorationActivity.start(context, 2);
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_name_plate;
    }

    @Override
    protected void inflateContentView() {
        avatar = (ImageView) findViewById(R.id.avatar);
        container = findViewById(R.id.layout_container);
        giftName = findViewById(R.id.gift_name);
    }
}
