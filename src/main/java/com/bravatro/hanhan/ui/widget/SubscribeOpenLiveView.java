/*
 * Shows an inflated notice with a message and two buttons, and forwards button taps and a
 * drag-to-close gesture to a single OnLiveMsgListener. Callers fill it with setContent, which also
 * keeps the notice info so getRoomUid can return its room id; before that call, getRoomUid returns
 * null. dispatchTouchEvent tracks touches: it moves the whole view with the finger and decides on
 * release whether to close it or treat the touch as a click.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.bean.OpenLiveNotifyInfo;

public class SubscribeOpenLiveView extends FrameLayout implements View.OnClickListener {
    TextView tvEnterRoom;   // 进入房间
    TextView tvIgnore;      // 忽略
    TextView msg;
    private OpenLiveNotifyInfo info;

    private OnLiveMsgListener onLiveMsgListener;

    public SubscribeOpenLiveView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_subcribe_open_live_tips, this, true);
        tvEnterRoom = view.findViewById(R.id.tv_enter_room);
        tvIgnore = view.findViewById(R.id.tv_ignore);
        msg = view.findViewById(R.id.msg);

        tvEnterRoom.setOnClickListener(this);
        tvIgnore.setOnClickListener(this);
    }

    /**
     * Drag state kept across the events of one gesture: touchY is the touch offset inside the
     * view, startY the screen y at touch-down, and nowY the last value passed to setY.
     */
    private float touchY, startY, nowY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchY = event.getY();
                startY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Subtracting the in-view offset keeps the finger on the same spot of the view.
                // startY - touchY is the view's screen top at touch-down and caps nowY, so the
                // view can follow the finger upward but not below that value. Example: top 100,
                // touched at 30, so startY is 130; a finger at 80 gives nowY 50, and a finger at
                // 200 is capped to 100.
                nowY = event.getRawY() - touchY;
                if (nowY > startY - touchY){
                    nowY = startY - touchY;
                }
                setY(nowY);
                invalidate();
                // Returning true here without calling super keeps move events away from the child
                // views.
                return true;
            case MotionEvent.ACTION_UP:
                // && binds before ||, so close fires when nowY is negative or when both of the
                // first two clauses hold. A close consumes the release and skips performClick.
                if ((nowY > 0) && nowY + touchY - startY > DisplayUtils.dpToPx(20) || (nowY < 0)) {
                    if (onLiveMsgListener != null) {
                        onLiveMsgListener.close();
                    }
                    return true;
                }
                performClick();
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    public OnLiveMsgListener getOnLiveMsgListener() {
        return onLiveMsgListener;
    }

    public String getRoomUid() {
        if (info != null) {
            return info.getRoomUid();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_enter_room:
                if (onLiveMsgListener != null) {
                    onLiveMsgListener.onEnterRoom();
                }
                break;
            case R.id.tv_ignore:
                if (onLiveMsgListener != null) {
                    onLiveMsgListener.onIgnoreClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * info must be non-null. An empty message leaves the previously shown text in place.
     */
    public void setContent(OpenLiveNotifyInfo info) {
        if (!TextUtils.isEmpty(info.getMsg())) {
            msg.setText(info.getMsg());
        }
        this.info = info;
    }

    public void setOnLiveMsgListener(OnLiveMsgListener onLiveMsgListener) {
        this.onLiveMsgListener = onLiveMsgListener;
    }

    public interface OnLiveMsgListener {
        void close();

        void onIgnoreClick();

        void onEnterRoom();
    }

    public SubscribeOpenLiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubscribeOpenLiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SubscribeOpenLiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
}
