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
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

/**
 * Tip showing a sender's avatar, name and unread count. A tap opens the chat and an upward drag
 * closes it.
 */
public class MessageTipsView extends FrameLayout {

    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String mFromAccount;
    private String mFromNick;
    private String mContent;
    private float startY,touchY,nowY;


    public MessageTipsView(@NonNull Context context) {
        super(context);
        init();
    }

    public MessageTipsView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageTipsView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = FrameLayout.inflate(getContext(), R.layout.view_message_tips,this);
        ButterKnife.bind(this);
        // With this as root, the inflated view is this view, so performClick in
        // onInterceptTouchEvent also runs this listener.
        view.setOnClickListener(v -> {
            NimP2PMessageActivity.start(getContext(), mFromAccount);
            if (mOnMessageTipListener != null) {
                mOnMessageTipListener.onP2PClick();
            }
        });
    }

    /**
     * Intercepts the whole gesture. The view follows the finger vertically and can't move below
     * where it started.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                /**
                 * 记录触屏点位置
                 */
                touchY = event.getY();
                // touchY is the finger's offset inside the view and startY its screen position;
                // their difference is the view's starting top.
                startY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getRawY();
                nowY = y - touchY;
                // Example: touchY 30 and startY 130 cap nowY at 100. Moving the finger to raw 110
                // gives 80, which is 20 px up.
                if (nowY>startY-touchY){
                    nowY =startY-touchY;
                }
                setY(nowY);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Closes when the top was dragged above the parent (nowY < 0); otherwise the
                // release counts as a tap.
                if (nowY>0 &&nowY+touchY-startY>DisplayUtils.dpToPx(20.0F) || nowY<0) {
                    if (mOnMessageTipListener!=null){
                        mOnMessageTipListener.close();
                    }
                    return true;
                }
                return  performClick();
        }
        return super.onInterceptTouchEvent(event);
    }


    /**
     * A null message leaves the view unchanged, and an empty nick keeps the previous name.
     */
    public void setContent(IMMessage message) {

        if (message == null) {
            return;
        }


        mFromAccount = message.getFromAccount();
        mFromNick = message.getFromNick();
        mContent = message.getContent();

        if (!TextUtils.isEmpty(mFromAccount)) {
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(mFromAccount);

            if (userInfo != null) {
                ImageLoadUtils.loadAvatar(getContext(), userInfo.getAvatar(), mAvatar, true);
            }else {
                // If the async lookup fails, the previous avatar stays.
                NimUIKit.getUserInfoProvider().getUserInfoAsync(mFromAccount, (success, result, code) -> {
                    if (!success) {
                        return;
                    }
                    if (result instanceof UserInfo) {
                        UserInfo own = (UserInfo) result;
                        ImageLoadUtils.loadAvatar(getContext(), own.getAvatar(), mAvatar, true);
                    }
                });
            }
        }

        if (!TextUtils.isEmpty(mFromNick)) {
            tvName.setText(mFromNick);
        }

        // Above 99 shows "[99+]". Exactly 1 with text shows the text alone, and any other count
        // puts "[n条]" before it, so 5 gives "[5条]" plus the text. Without text, the count prefix
        // is always shown.
        int count = IMMessageManager.get().queryUnreadRecent(mFromAccount);
        if (!TextUtils.isEmpty(mContent)) {
            if (count > 99) {
                tvContent.setText("[99+]" + mContent);
            }else {
                if (count == 1) {
                    tvContent.setText(mContent);
                }else {
                    tvContent.setText("[" + count + "条]" + mContent);
                }
            }
        } else {
            if (count > 99) {
                tvContent.setText("[99+]您有一条新消息");
            }else {
                tvContent.setText("[" + count + "条]您有一条新消息");
            }
        }
    }

    public interface OnMessageTipListener {
        void close();

        void onP2PClick();
    }

    private OnMessageTipListener mOnMessageTipListener;

    public void setOnMessageTipListener(OnMessageTipListener listener) {
        mOnMessageTipListener = listener;
    }
}
