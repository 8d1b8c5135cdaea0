/*
 * Rotates through adapter items while keeping only two child views. Each time the in-animation
 * ends, position advances, wrapping to 0, and the hidden child is rebound to that item so the next
 * flip shows it. setAdapter links the adapter back to this view and rebuilds the children. The
 * adapter's notifyDateSetChange rebuilds them in the same way. start and stop record the wanted
 * state, so a rebuild restores it.
 */
package com.bravatro.hanhan.ui.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class BetterMarqueeView extends MarqueeView {

    /**
     * The two children alternate; the one not displayed is rebound before it flips in.
     */
    private final int reuseViewSize = 2;//复用View

    private Adapter adapter;

    /**
     * 是否正在轮播
     */
    private boolean isFlipping = false;

    public BetterMarqueeView(Context context) {
        this(context, null);
    }

    public BetterMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setInAndOutAnimation(inAnimResId, outAnimResId);
        getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With 3 items bound at first as 0 and 1, successive flip ends bind 2, then 0,
                // then 1 into the hidden child.
                position++;
                if (position >= adapter.getSize()) {
                    position = 0;
                }
                // 为当前未显示的View绑定下一条数据
                View child = getChildAt((getDisplayedChild() + 1) % reuseViewSize);
                // The holder was stored in the view's tag when the child was created.
                if (child != null)
                    adapter.onBindViewHolder((ViewHolder) child.getTag(), position);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void notifyDataSetChange() {
        // Drops and recreates all children, then resumes or stops flipping according to the last
        // start or stop call.
        removeAllViews();
        clearAnimation();
        if (adapter.getSize() > 1) {
            if (isFlipping) {
                startFlipping();
            } else {
                stopFlipping();
            }
            // Binds items 0 and 1, leaving position at 1, the item the second child shows.
            for (int i = 0; i < reuseViewSize; i++) {
                ViewHolder viewHolder = adapter.onCreateView(this);
                viewHolder.itemView.setTag(viewHolder);//存到tag
                addView(viewHolder.itemView);
                adapter.onBindViewHolder(viewHolder, i);//首次初始化执行
                position = i;
            }
        } else if (adapter.getSize() > 0) {
            // A single item gets one child and never flips.
            stopFlipping();
            ViewHolder viewHolder = adapter.onCreateView(this);
            viewHolder.itemView.setTag(viewHolder);//存到tag
            addView(viewHolder.itemView);
            adapter.onBindViewHolder(viewHolder, 0);//首次初始化执行
            position = 0;
        } else {
            stopFlipping();
        }
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        this.adapter.setBetterMarqueeView(this);
        notifyDataSetChange();
    }

    /**
     * 启动轮播
     */
    public void start() {
        // Flipping needs two or more items, but the request is kept so a later rebuild with more
        // items starts it.
        if (adapter != null && adapter.getSize() > 1) {
            setAutoStart(true);
            startFlipping();
        }
        isFlipping = true;
    }

    /**
     * 停止轮播
     */
    public void stop() {
        stopFlipping();
        isFlipping = false;
    }

    public static abstract class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> {

        public abstract int getSize();

        public abstract VH onCreateView(ViewGroup viewGroup);

        public abstract void onBindViewHolder(VH vh, int position);

        private BetterMarqueeView betterMarqueeView;

        private void setBetterMarqueeView(BetterMarqueeView betterMarqueeView) {
            this.betterMarqueeView = betterMarqueeView;
        }

        /**
         * Only works after setAdapter has linked this adapter to a view.
         */
        public final void notifyDateSetChange() {
            betterMarqueeView.notifyDataSetChange();
        }
    }
}
