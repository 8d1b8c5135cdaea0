/*
 * Shows a banner at the top of the chat screen when a new follow message arrives. setContent fills
 * it from an IMMessage with the sender's nickname and avatar, and getFromAccount returns the
 * sender account. Taps on the avatar, user-info text and ignore text go to an optional
 * OnAttentionTipListener. An upward drag caught in onInterceptTouchEvent moves the view with the
 * finger and calls close once it has gone far enough.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

/**
 * IM页面顶部新来一条关注消息就会显示
 * */
public class AttentionMessageTipsView extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.avatar)
    ImageView mAvatar;

    @BindView(R.id.tv_ignore)
    TextView tvIgnore;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;

    private String mFromAccount;
    private String mFromNick;

    /**
     * Shared across one gesture: touchY is the finger's y inside the view at ACTION_DOWN, startY
     * its raw screen y then, and nowY the y last passed to setY, so startY - touchY is where the
     * top edge started.
     */
    private float touchY;
    private float startY;
    private float nowY;

    private OnAttentionTipListener mOnAttentionTipListener;

    public AttentionMessageTipsView(@NonNull Context context) {
        super(context);
        init();
    }

    public AttentionMessageTipsView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AttentionMessageTipsView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout is inflated and bound before any listener is attached, because the bound fields
     * are null until ButterKnife.bind runs.
     */
    private void init() {
        inflate(getContext(), R.layout.view_attention_message_tips, this);
        ButterKnife.bind(this);
        mAvatar.setOnClickListener(this);
        tvIgnore.setOnClickListener(this);
        tvUserInfo.setOnClickListener(this);
    }

    /**
     * @return 获取发送人的ID
     */
    public String getFromAccount() {
        return mFromAccount;
    }

    @Override
    public void onClick(View v) {
        // The avatar and the user-info text share one callback; clicks on other ids do nothing.
        switch (v.getId()) {
            case R.id.avatar:
            case R.id.tv_user_info:
                if (null != mOnAttentionTipListener) {
                    mOnAttentionTipListener.onUserInfoClick();
                }
                break;
            case R.id.tv_ignore:
                if (null != mOnAttentionTipListener) {
                    mOnAttentionTipListener.onIgnoreClick();
                }
                break;
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                // 拖拽到一定距离则关闭，否则作为点击响应
                if ((nowY > 0 && startY - touchY - nowY > DisplayUtils.dpToPx(20)) || nowY < 0) {
                    if (null != mOnAttentionTipListener) {
                        mOnAttentionTipListener.close();
                    }
                    return true;
                }
                return performClick();
            case MotionEvent.ACTION_DOWN:
                touchY = ev.getY();
                startY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float endY = ev.getRawY();
                // Keeps the finger at the same spot inside the view; the clamp below stops it from
                // being pulled lower than where it started.
                nowY = endY - touchY;
                if (nowY > startY - touchY) {
                    nowY = startY - touchY;
                }
                setY(nowY);
                invalidate();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 设置内容信息
     */
    public void setContent(IMMessage data) {
        // A null message leaves the previous content and account in place.
        if (null == data) {
            return;
        }
        mFromAccount = data.getFromAccount();
        mFromNick = data.getFromNick();

        if (!TextUtils.isEmpty(mFromAccount)) {
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(mFromAccount);
            if (userInfo != null) {
                ImageLoadUtils.loadAvatar(getContext(), userInfo.getAvatar(), mAvatar, true);
            } else {
                // The captured account lets the callback drop a lookup that failed or that
                // finished after another setContent call, so the avatar for an earlier sender is
                // not drawn.
                final String account = mFromAccount;
                NimUIKit.getUserInfoProvider().getUserInfoAsync(account, (success, data1, code) -> {
                    if (!success || !account.equals(mFromAccount)) return;
                    if (data1 instanceof UserInfo) {
                        UserInfo info = (UserInfo) data1;
                        ImageLoadUtils.loadAvatar(getContext(), info.getAvatar(), mAvatar, true);
                    }

                });
            }
        }

        // An empty nickname keeps whatever name text was shown before.
        if (!TextUtils.isEmpty(mFromNick)) {
            tvName.setText(mFromNick);
        }

    }

    public interface OnAttentionTipListener {

        /**
         * 头像或者加关注点击事件
         */
        void onUserInfoClick();

        /**
         * 忽略点击事件
         */
        void onIgnoreClick();

        /**
         * 手势向上拖拽到一定高度时以关闭
         */
        void close();
    }

    public void setOnAttentionTipListener(OnAttentionTipListener onAttentionTipListener) {
        mOnAttentionTipListener = onAttentionTipListener;
    }
}
