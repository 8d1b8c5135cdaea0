/*
 * Header above the recent-contacts list, with three unread counters (thumb, comment, visitors) and
 * a subscription entry. The constructor inflates the layout into this view and wires all of it.
 * When isEnterpriseApplyChat is true, it hides the three counters and the middle line and gives
 * them no click listeners. Taps and gestures go to OnHeaderItemClick. The setters depend on views
 * found during inflation, so they assume the constructor reached that point.
 */
package com.bravatro.hanhan.ui.im.recent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.bravatro.hanhan.R;

@SuppressLint("ViewConstructor")
public class RecentContactsListHeaderView extends LinearLayout {

    private View subscView;
    private TextView latestMsgView;
    private TextView latestTimeView;
    private DropFake subscDropFake;
    private OnHeaderItemClick mOnHeaderItemClick;
    private DropFake thumbDropFake;
    private DropFake commentDropFake;
    private DropFake visitDropFake;
    private FrameLayout headerView;

    public RecentContactsListHeaderView(@NonNull Context context, boolean isEnterpriseApplyChat, @NonNull OnHeaderItemClick onHeaderItemClick) {
        super(context, null);
        mOnHeaderItemClick = onHeaderItemClick;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View root = inflater.inflate(R.layout.layout_recent_contacts_header, this);
            View thumbView = root.findViewById(R.id.cl_msg_thumb);
            View commentView = root.findViewById(R.id.cl_msg_comment);
            View visitorsView = root.findViewById(R.id.cl_msg_visitors);
            View midLine = root.findViewById(R.id.mid_line);
            subscView = root.findViewById(R.id.cl_subscription);

            // In enterprise mode only the subscription entry stays; GONE also removes the
            // counters' space from the layout.
            thumbView.setVisibility(isEnterpriseApplyChat ? GONE : VISIBLE);
            commentView.setVisibility(isEnterpriseApplyChat ? GONE : VISIBLE);
            visitorsView.setVisibility(isEnterpriseApplyChat ? GONE : VISIBLE);
            midLine.setVisibility(!isEnterpriseApplyChat ? VISIBLE : GONE);

            if (!isEnterpriseApplyChat) {
                thumbView.setOnClickListener(v -> {
                    // The badge is cleared right after the tap is forwarded, without waiting for a
                    // new count.
                    mOnHeaderItemClick.clickThumb();
                    setThumbCount(0);
                });
                commentView.setOnClickListener(v -> {
                    mOnHeaderItemClick.clickComment();
                    setCommentCount(0);
                });
                visitorsView.setOnClickListener(v -> {
                    mOnHeaderItemClick.clickVisit();
                    setVisitCount(0);
                });
            }

            // The subscription entry uses a GestureDetector to tell a long press from a single
            // tap, and each one goes to its own callback.
            GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    mOnHeaderItemClick.longPressSubscription();
                    super.onLongPress(e);
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    mOnHeaderItemClick.clickSubscription();
                    return super.onSingleTapUp(e);
                }
            });
            subscView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    return gestureDetector.onTouchEvent(event);
                }
            });

            thumbDropFake = root.findViewById(R.id.unread_number_thumb);
            commentDropFake = root.findViewById(R.id.unread_number_comment);
            visitDropFake = root.findViewById(R.id.unread_number_visitors);
            headerView = root.findViewById(R.id.img_head);
            latestMsgView = root.findViewById(R.id.tv_message);
            latestTimeView = root.findViewById(R.id.tv_time);
            subscDropFake = root.findViewById(R.id.unread_number_subsc);
            // Drag-to-clear for the subscription badge: down starts a drag in DropManager with the
            // badge's current text, move follows the finger, and up notifies the listener before
            // DropManager ends the drag.
            subscDropFake.setTouchListener(new DropFake.ITouchListener() {
                @Override
                public void onDown() {
                    DropManager.getInstance().down(subscDropFake, subscDropFake.getText());
                }

                @Override
                public void onMove(float x, float y) {
                    DropManager.getInstance().move(x, y);
                }

                @Override
                public void onUp() {
                    mOnHeaderItemClick.onSubscDropUp();
                    DropManager.getInstance().up();
                }
            });
        }
    }

    /**
     * Counts above 99 show as "99+", so 150 shows "99+" and 5 shows "5". Zero or less hides the
     * badge with INVISIBLE, which keeps its space.
     */
    public void setCommentCount(int count) {
        if (count > 0) {
            commentDropFake.setVisibility(VISIBLE);
            commentDropFake.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            commentDropFake.setVisibility(INVISIBLE);
        }
    }

    /**
     * Unlike the counters, the unread number is shown in full with no 99+ cap (150 shows "150").
     * It is hidden, keeping its space, when the number is 0 or less.
     */
    public void setSubscription(@NonNull String lastMsg, @NonNull String lastTime, int unReadNum, boolean isDnd) {
        latestMsgView.setText(lastMsg);
        latestTimeView.setText(lastTime);
        subscDropFake.setText(String.valueOf(unReadNum));
        subscDropFake.setVisibility(unReadNum > 0 ? VISIBLE : INVISIBLE);
    }

    public void setSubscriptionVisible(boolean visible) {
        // GONE removes the whole subscription entry from the layout, not just from view.
        subscView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Same display rule as setCommentCount: above 99 shows "99+", and zero or less hides the
     * badge.
     */
    public void setThumbCount(int count) {
        if (count > 0) {
            thumbDropFake.setVisibility(VISIBLE);
            thumbDropFake.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            thumbDropFake.setVisibility(INVISIBLE);
        }
    }

    /**
     * Same display rule as setCommentCount, applied to the visitors badge.
     */
    public void setVisitCount(int count) {
        if (count > 0) {
            visitDropFake.setVisibility(VISIBLE);
            visitDropFake.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            visitDropFake.setVisibility(INVISIBLE);
        }
    }

    /**
     * Supplied by whoever builds the header. The three counter clicks fire only outside enterprise
     * mode, the subscription entry reports a single tap or a long press, and onSubscDropUp fires
     * when a badge drag ends.
     */
    interface OnHeaderItemClick {
        void clickThumb();

        void clickComment();

        void clickVisit();

        void clickSubscription();

        void longPressSubscription();

        void onSubscDropUp();

    }
}
