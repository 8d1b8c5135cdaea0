/*
 * Shows a lottery prompt whose content comes entirely from the layout. Tapping the content view
 * opens the lottery page from UriProvider in CommonWebViewActivity.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;

public class MsgViewHolderLottery extends MsgViewHolderBase implements View.OnClickListener {

    private TextView content;

    public MsgViewHolderLottery(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_lottery;
    }

    @Override
    protected void inflateContentView() {
        content = findViewById(R.id.content);
        // The listener is registered once at inflate time because nothing in it depends on the
        // message.
        content.setOnClickListener(this);
    }

    /**
     * Left empty because the text is static layout content with no per-message data.
     */
    @Override
    protected void bindContentView() {

    }

    @Override
    public void onClick(View v) {
        CommonWebViewActivity.start(context, UriProvider.getLotteryActivityPage());
    }
}
