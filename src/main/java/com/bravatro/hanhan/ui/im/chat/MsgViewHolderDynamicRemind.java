/*
 * Shows a centered reminder item for a circle post. Tapping it opens CircleDetailActivity with the
 * attachment's id and sender uid.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.im.custom.bean.DynamicRemindAttachment;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

/**
 * Description:动态相关的消息提醒
 */
public class MsgViewHolderDynamicRemind  extends MsgViewHolderBase {

    private View root;

    public MsgViewHolderDynamicRemind(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        DynamicRemindAttachment attachment = (DynamicRemindAttachment) message.getAttachment();
        // A new listener is set on every bind and replaces the previous one, so a tap always uses
        // the attachment of the message currently bound. The lambda captures the effectively final
        // local.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleDetailActivity.startDetail(context,attachment.id,attachment.sendUid);
            }
        });
    }


    @Override
    protected void inflateContentView() {
        root=findViewById(R.id.root);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_dynamic_remind;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
