// Stand-in for RollViewPager 1.x (com.jude.rollviewpager), which no registry serves: a ViewPager
// with a hint view along its bottom edge; while attached it turns to the next page every play
// delay, wrapping to the first, with page turns taking the set animation duration.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.lang.reflect.Field;

public class RollPagerView extends RelativeLayout {

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View hintView;
    private PagerAdapter adapter;
    private int playDelay;
    private boolean paused;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            schedule();
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetHint();
            schedule();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes reach only RelativeLayout here, because RollViewPager's own settings such as
     * play delay and hint gravity are not read; pages turn only after setPlayDelay, and the marks
     * always sit centred.
     */
    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView instanceof HintView) {
                    ((HintView) hintView).setCurrent(position);
                }
            }
        });
        setHintView(new ColorPointHintView(context, Color.parseColor("#E3AC42"), Color.parseColor("#88ffffff")));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** The page indicator; null shows none. */
    public void setHintView(HintView hint) {
        if (hintView != null) {
            removeView(hintView);
        }
        hintView = hint instanceof View ? (View) hint : null;
        if (hintView != null) {
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.dip2px(getContext(), 24));
            lp.addRule(ALIGN_PARENT_BOTTOM);
            addView(hintView, lp);
            resetHint();
        }
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        paused = false;
        resetHint();
        schedule();
    }

    /** Milliseconds between page turns; 0 or less stops turning. */
    public void setPlayDelay(int delay) {
        playDelay = delay;
        paused = false;
        schedule();
    }

    /** Milliseconds a page turn takes. */
    public void setAnimationDurtion(final int duration) {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            scroller.set(viewPager, new Scroller(getContext(), (Interpolator) interpolator.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            // The pager keeps its own duration.
        }
    }

    /** Stops turning pages. */
    public void pause() {
        paused = true;
        handler.removeCallbacks(turnPage);
    }

    private void schedule() {
        handler.removeCallbacks(turnPage);
        if (!paused && playDelay > 0 && adapter != null && adapter.getCount() > 1 && isAttachedToWindow()) {
            handler.postDelayed(turnPage, playDelay);
        }
    }

    private void resetHint() {
        if (hintView instanceof HintView) {
            ((HintView) hintView).initView(adapter == null ? 0 : adapter.getCount(), 1);
            ((HintView) hintView).setCurrent(viewPager.getCurrentItem());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
