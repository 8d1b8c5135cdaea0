/*
 * Inflates the push tip layout and binds its image, title and content views through ButterKnife.
 * setContent fills these views from a PushMsgBean and sets the click action. A click sends
 * pushCallBack for the plan id and a statistics event, then routes by router type to a room, a web
 * page, or a circle or topic page. Last, it tells the owner listener so the helper can remove the
 * tip.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;

public class PushTipsView extends FrameLayout {

    @BindView(R.id.img_pic)
    RoundedImageView imgPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * inflate with attachToRoot true returns this view itself, so the click listener set on mView
     * covers the whole tip.
     */
    private View mView;
    /**
     * The owner callback, run after each click's routing. PushTipsHelper uses it to remove the
     * tip, and it is set to null before a detach.
     */
    private OnTipClickListener mOnTipClickListener;

    public PushTipsView(Context context) {
        this(context, null);
    }

    public PushTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PushTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.view_push_tips, this, true);
        // Needs img_pic, tv_title and tv_content in view_push_tips; the generated binding fails if
        // one is missing.
        ButterKnife.bind(this);
    }

    /**
     * May be called again on a tip that is already shown. A null message leaves it unchanged.
     */
    public void setContent(PushMsgBean pushMsgBean) {
        if (pushMsgBean == null) return;
        final String pic = pushMsgBean.getPic();
        // With an image, the text sits 8dp from it. Without one, the image is GONE and both text
        // lines get 22dp of left padding.
        if (!TextUtils.isEmpty(pic)) {
            imgPic.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(getContext(), pic, imgPic);
            tvTitle.setPadding(UIUtil.dip2px(getContext(), 8), 0, 0, 0);
            tvContent.setPadding(UIUtil.dip2px(getContext(), 8), 0, 0, 0);
        } else {
            imgPic.setVisibility(GONE);
            tvTitle.setPadding(UIUtil.dip2px(getContext(), 22), 0, 0, 0);
            tvContent.setPadding(UIUtil.dip2px(getContext(), 22), 0, 0, 0);
        }
        final String title = pushMsgBean.getTitle();
        // An empty title or message keeps whatever text the view already shows.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        final String msg = pushMsgBean.getMsg();
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        // The values are captured now, so a click acts on the latest message. Each call's listener
        // replaces the one set before.
        final int type = pushMsgBean.getRouterType();
        final int pageType = pushMsgBean.getPageType();
        final String target = pushMsgBean.getRouterValue();
        final long planId = pushMsgBean.getPlanId();
        mView.setOnClickListener(v -> {
            // pushCallBack is subscribed with no handlers, and the statistics event is sent on
            // every click, even when there is no route.
            AuthModel.get().pushCallBack(planId).subscribe();
            StatisticPointUtils.reportEventType("notification_bar", "In_product_push", String.valueOf(planId), 1);
            // An empty router value returns here, before the owner callback, so the tip stays on
            // screen.
            if (TextUtils.isEmpty(target)) return;
            //0无，1房间，2h5,3页面
            if (type == 1) {
                // A room value of "0" opens nothing, but the owner callback still runs.
                if (!target.equals("0"))
                    EnterRoomHelper.getInstance().enterRoomWithType(getContext(), Long.valueOf(target), 0, 20, -1);
            } else if (type == 2) {
                Intent intent = new Intent(getContext(), CommonWebViewActivity.class);
                intent.putExtra("url", target);
                intent.putExtra("position", -1);
                getContext().startActivity(intent);
            } else if (type == 3) {
                // Page type 1 opens a circle with the current user id, and page type 2 opens a
                // topic by its text. Any other page or router type only reaches the owner
                // callback.
                if (pageType == 1) {
                    CircleDetailActivity.startDetail(getContext(), target, AuthModel.get().getCurrentUid());
                } else if (pageType == 2) {
                    TopicSearchBean topicSearchBean = new TopicSearchBean();
                    topicSearchBean.setText(target);
                    TopicDetailActivity.start(getContext(), topicSearchBean);
                }
            }
            if (null != mOnTipClickListener)
                mOnTipClickListener.onTipClick();
        });
    }

    public void setOnTipClickListener(OnTipClickListener onTipClickListener) {
        this.mOnTipClickListener = onTipClickListener;
    }

    public interface OnTipClickListener {

        void onTipClick();
    }
}
