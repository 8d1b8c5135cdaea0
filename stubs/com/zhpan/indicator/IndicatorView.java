// Stand-in for BannerViewPager's indicator (com.zhpan.indicator), which no registry serves: a row
// of sliders, one per page, the current page's drawn in the checked colour and width.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {

    private IndicatorOptions options = new IndicatorOptions();
    private int currentPosition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        options.setSliderWidth(8 * density, 8 * density);
        options.setSliderHeight(8 * density);
        options.setSliderGap(8 * density);
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
    }

    /** Redraws after the options or the page count changed. */
    public void notifyDataChanged() {
        if (currentPosition >= options.getPageSize()) {
            currentPosition = Math.max(0, options.getPageSize() - 1);
        }
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    public int getPageSize() {
        return options.getPageSize();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pages = options.getPageSize();
        float width = pages <= 0 ? 0 : (pages - 1) * (options.getNormalWidth() + options.getSliderGap()) + options.getCheckedWidth();
        int height = (int) Math.ceil(options.getSliderHeight());
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * This stub never reads the slide mode: the checked slider jumps straight to the selected
     * page, whereas the library's indicator follows the swipe in the chosen slide mode.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int pages = options.getPageSize();
        if (pages <= 1) {
            return;
        }
        float height = options.getSliderHeight();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2f;
        float left = getPaddingLeft();
        for (int i = 0; i < pages; i++) {
            boolean checked = i == currentPosition;
            float width = checked ? options.getCheckedWidth() : options.getNormalWidth();
            paint.setColor(checked ? options.getCheckedColor() : options.getNormalColor());
            rect.set(left, top, left + width, top + height);
            float radius = options.getIndicatorStyle() == 2 ? 0 : Math.min(width, height) / 2f;
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += width + options.getSliderGap();
        }
    }
}
