/*
 * Chat message view holder for a notice card. It shows an optional image, a title, a description,
 * and a link row only when the notice has a web URL. On tap it routes by the attachment's router
 * type: 1 enters a room whose uid is the router value, 2 opens the value as a web page, and 3
 * opens a post or a topic depending on the page type.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;

public class MsgViewHolderContent extends MsgViewHolderBase implements View.OnClickListener {
    private ImageView bg;
    private TextView  title, desc;
    private View      midLine;
    private View      tvLink;
    private View      container;

    public MsgViewHolderContent(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected void bindContentView() {
        NoticeAttachment attachment = (NoticeAttachment) message.getAttachment();

        // With no picture URL the image is hidden rather than left blank, so it takes no space.
        if (!StringUtil.isEmpty(attachment.getPicUrl())) {
            bg.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(bg.getContext(), attachment.getPicUrl(), bg, R.drawable.default_cover);
        } else {
            bg.setVisibility(View.GONE);
        }
        // The divider and the link label share one condition, so they always show or hide
        // together.
        midLine.setVisibility((StringUtil.isEmpty(attachment.getWebUrl())) ? View.GONE : View.VISIBLE);
        tvLink.setVisibility((StringUtil.isEmpty(attachment.getWebUrl())) ? View.GONE : View.VISIBLE);

        title.setText(attachment.getTitle());
        desc.setText(attachment.getDesc());
        // The holder is its own listener, and onClick reads the attachment again at click time.
        container.setOnClickListener(this);
    }

    @Override
    protected void inflateContentView() {
        bg = (ImageView) findViewById(R.id.bg_image);
        title = (TextView) findViewById(R.id.title);
        desc = (TextView) findViewById(R.id.desc);
        midLine = findViewById(R.id.mid_line);
        tvLink = findViewById(R.id.tv_link);
        container = findViewById(R.id.clLayout);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_content;
    }

    @Override
    public void onClick(View v) {

        NoticeAttachment attachment = (NoticeAttachment) message.getAttachment();

        final int pageType = attachment.getPageType();
        final int routerType = attachment.getRouterType();
        final String routerValue = attachment.getRouterValue();
        final String topicId = attachment.getTopicId();

        // An empty router value makes the card do nothing on tap, whatever the router type.
        if(TextUtils.isEmpty(routerValue)){
            return;
        }

        if(routerType==1){
            // The value is parsed as a room uid. 0 does nothing, and non-numeric text throws
            // NumberFormatException.
            if(Long.valueOf(routerValue)!=0){
                EnterRoomHelper.getInstance().enterRoomWithType(context,Long.valueOf(routerValue),0, 20,-1);
            }

        }else if(routerType==2){
            // The router value is passed unchanged as the page address.
            CommonWebViewActivity.start(context,routerValue);
        }else if(routerType==3){
            // Page type 1 treats the value as a post id. Page type 2 treats it as topic text, with
            // the id taken from topicId. Any other page type does nothing.
            if (pageType == 1) {//动态
                CircleDetailActivity.startDetail(context, routerValue, AuthModel.get().getCurrentUid());
            } else if (pageType == 2) {//话题
                TopicSearchBean bean = new TopicSearchBean();
                bean.setText(routerValue);
                bean.setId(topicId);
                TopicDetailActivity.start(context, bean);
            }
        }
    }

    /**
     * Returns the text before the first comma, or the whole string when there is no comma, and
     * null for empty input. "a,b" gives "a", while a lone "," splits into no parts and also gives
     * null.
     */
    private String getId(String str) {
        String id = "";
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String regex = ",";
        String[] arr = str.split(regex);

        if (arr.length == 0) {
            return null;
        }
        id = arr[0];
        return id;

    }
}
