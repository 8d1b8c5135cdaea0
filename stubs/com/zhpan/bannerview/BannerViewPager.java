// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview), which no registry serves: a ViewPager2
// of banner pages with an IndicatorView over its bottom edge; it turns to the next page every
// interval while attached, wrapping to the first, and reports taps on a page by its index.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout {

    private final ViewPager2 viewPager;
    private final IndicatorView indicatorView;
    private final IndicatorOptions indicatorOptions = new IndicatorOptions();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener onPageClickListener;
    private int interval = 3000;
    private boolean looping;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
            }
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(indicatorView, lp);
        float density = getResources().getDisplayMetrics().density;
        indicatorOptions.setSliderWidth(8 * density, 8 * density);
        indicatorOptions.setSliderHeight(8 * density);
        indicatorOptions.setSliderGap(8 * density);
        indicatorView.setIndicatorOptions(indicatorOptions);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.onPageSelected(position);
            }
        });
        final RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        pages.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = pages.getChildAdapterPosition(v);
                        if (onPageClickListener != null && position != RecyclerView.NO_POSITION) {
                            onPageClickListener.onPageClick(position);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    /** The indicator's slider shape (0 circle, 2 dash, 4 round rectangle). */
    public BannerViewPager<T, VH> setIndicatorStyle(int indicatorStyle) {
        indicatorOptions.setIndicatorStyle(indicatorStyle);
        return this;
    }

    /** How the indicator's current slider moves between pages. */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        indicatorOptions.setSlideMode(slideMode);
        return this;
    }

    /** The gap between the indicator's sliders, in px. */
    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        indicatorOptions.setSliderGap((float) gap);
        return this;
    }

    /** Round sliders of these radii (px) for the other pages and the current one. */
    public BannerViewPager<T, VH> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        indicatorOptions.setSliderWidth(normalRadius * 2f, checkedRadius * 2f);
        indicatorOptions.setSliderHeight(Math.min(normalRadius, checkedRadius) * 2f);
        return this;
    }

    /** Slider widths (px) for the other pages and the current one. */
    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorOptions.setSliderWidth((float) normalWidth, (float) checkedWidth);
        return this;
    }

    /** Slider colours for the other pages and the current one. */
    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorOptions.setSliderColor(normalColor, checkedColor);
        return this;
    }

    /** Margins (px) of the indicator inside the banner. */
    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) indicatorView.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        indicatorView.setLayoutParams(lp);
        return this;
    }

    /** Milliseconds between page turns. */
    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Shows these items from the first page and starts turning pages. */
    public void create(List<T> data) {
        if (adapter == null) {
            throw new IllegalStateException("set the adapter before the data");
        }
        adapter.setData(data);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        viewPager.setCurrentItem(0, false);
        indicatorOptions.setPageSize(adapter.getItemCount());
        indicatorView.onPageSelected(0);
        indicatorView.notifyDataChanged();
        startLoop();
    }

    /** Starts turning pages. */
    public void startLoop() {
        stopLoop();
        if (adapter != null && adapter.getItemCount() > 1) {
            looping = true;
            handler.postDelayed(turnPage, interval);
        }
    }

    /** Stops turning pages. */
    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(turnPage);
    }

    /** Stops turning pages while the host page is paused. */
    public void onPause() {
        stopLoop();
    }

    /** Starts turning pages again when the host page resumes. */
    public void onResume() {
        startLoop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            startLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }
}
