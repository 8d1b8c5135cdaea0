/*
 * A list row that can be dragged left to reveal a remove button behind its content.
 * dispatchTouchEvent tracks each gesture: on a leftward, mostly horizontal drag past the touch
 * slop it asks the parent not to intercept and moves the content with onItemSwipe, clamped between
 * zero and minus the button width. On release, board picks open or closed from the fling velocity
 * or from how far the row is already out, and animates there. The layout inflated in init supplies
 * both the content and the button.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.bravatro.hanhan.R;

public class SwipeRecyclerViewItem extends FrameLayout {

    private VelocityTracker velocityTracker;
    //是否拦截事件的标志
    private boolean disallowIntercept = false;
    private float mStartX;
    private float mStartY;
    private float mLastX;
    private float mLastY;
    private Context mContext;
    private int mTouchSlop;
    private int mMaxFlingVelocity;
    /**
     * Compared in pixels per second in board, with no scaling by screen density.
     */
    private int mMinFlingVelocity;
    private View root;
    private RelativeLayout rlContent;
    private TextView tvRemove;

    public SwipeRecyclerViewItem(@NonNull Context context) {
        this(context, null);
    }

    public SwipeRecyclerViewItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerViewItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Settles the row after release. A leftward fling faster than mMinFlingVelocity opens it, and
     * a rightward fling faster than half of that closes it. Otherwise it opens if more than half
     * the button is showing. With a 200 px button at -120 and velocity -300, both fling tests
     * fail, and 120 > 100, so it opens to -200.
     */
    private void board(float xv) {
        float currentX = rlContent.getTranslationX();
        float removeWidth = tvRemove.getWidth();
        // True when the exposed part of the button is more than half its width.
        boolean isSmall = Math.abs(-currentX) > removeWidth / 2.0f;
        if (xv < 0 && -xv > mMinFlingVelocity) {
            //滑动速度很快且向左滑动，直接展开删除按钮
            rlContent.animate().translationX(-removeWidth)
                    .setDuration(70)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .start();
        } else if (xv > 0 && xv > mMinFlingVelocity / 2) {
            //滑动速度向右，直接收起删除按钮
            rlContent.animate().translationX(0)
                    .setDuration(70)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .start();
        } else if (isSmall) {
            //没滑动或者滑动比较缓慢的情况下，删除按钮露出超过一半则展开，否则收起
            rlContent.animate().translationX(-removeWidth)
                    .setDuration(70)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .start();
        } else {
            rlContent.animate().translationX(0)
                    .setDuration(70)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .start();
        }
    }

    private void init(Context context) {
        mContext = context;
        mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        mMaxFlingVelocity = ViewConfiguration.get(mContext).getScaledMaximumFlingVelocity();
        // Fixed value, unlike the two limits above, which come from ViewConfiguration.
        mMinFlingVelocity = 600;

        // Inflated with attachToRoot false and then added, so the layout's own root becomes this
        // view's single child.
        root = LayoutInflater.from(context).inflate(R.layout.item_friend_black_list_manage, this, false);
        rlContent = root.findViewById(R.id.rl_content);
        tvRemove = root.findViewById(R.id.tv_remove);
        addView(root);
    }

    /**
     * Moves the content by dxv but keeps it within [-button width, 0]. With a 200 px button at
     * -180 and dxv -50, swipeOut is -230, so errorX is -20 and the row stops at -200. A rightward
     * step past 0 is cut short so it lands exactly on 0.
     */
    private void onItemSwipe(float dxv) {
        //当前滑动的距离
        float currentX = rlContent.getTranslationX();
        //每一次滑动的距离
        float errorX = 0;
        float swipeOut = currentX + dxv;
        if (swipeOut < -tvRemove.getWidth()) {
            //向左滑动
            errorX = -tvRemove.getWidth() - currentX;
        } else if (swipeOut > 0) {
            //向右滑动
            errorX = -currentX;
        } else {
            //普通滑动
            errorX = dxv;
        }
        rlContent.setTranslationX(currentX + errorX);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Obtained on the first event and then reused. Every event is fed to it before the switch
        // so that ACTION_UP can read a velocity.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Reset on each new touch, so every gesture has to claim the swipe again.
                disallowIntercept = false;
                mStartX = ev.getX();
                mStartY = ev.getY();
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The step since the previous event, used for the incremental move. mLastX is
                // updated after every move, whether or not the gesture was claimed.
                float dx = ev.getX() - mLastX;

                // Only leftward drags can claim the gesture. Movement is measured from ACTION_DOWN
                // and must be more horizontal than vertical. Once set, the flag stays set for the
                // rest of the gesture and the check is skipped.
                if (!disallowIntercept) {
                    //在X移动的距离比Y移动的距离大，并且向左滑动的距离大于TouchSlop时，拦截事件，交给当前的item处理
                    if (Math.abs(ev.getX() - mStartX) > Math.abs(ev.getY() - mStartY)
                            && -(ev.getX() - mStartX) > mTouchSlop) {
                        disallowIntercept = true;
                    }
                }
                if (disallowIntercept) {
                    // Sent on every claimed move, so the parent stops intercepting and cannot turn
                    // the gesture into its own scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    //拦截了事件，就只处理item的滑动
                    onItemSwipe(dx);
                }
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (disallowIntercept) {
                    //如果是拦截了事件交给自己处理的话，就自己处理
                    velocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    float xv = velocityTracker.getXVelocity();
                    //动画效果补全
                    board(xv);
                }
                break;

        }
        // Children still get every event, so taps on the content and the remove button keep
        // working; their result is ignored.
        super.dispatchTouchEvent(ev);
        //dispatchTouchEvent中，拦截不拦截都要返回true，如果返回false了，那这个View的之后一连串的事件都收不到了。
        return true;
    }
}
