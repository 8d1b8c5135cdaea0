// Stand-in for BannerViewPager's indicator (com.zhpan.indicator), which no registry serves: how an
// IndicatorView draws its sliders: colours, sizes, gap, style and the number of pages.
package com.zhpan.indicator.option;

public class IndicatorOptions {

    int normalColor = 0xFF8C18C8;
    int checkedColor = 0xFF6C6D72;
    float normalWidth;
    float checkedWidth;
    float sliderHeight;
    float sliderGap;
    int indicatorStyle;
    int slideMode;
    int pageSize;

    public int getNormalColor() {
        return normalColor;
    }

    public int getCheckedColor() {
        return checkedColor;
    }

    public float getNormalWidth() {
        return normalWidth;
    }

    public float getCheckedWidth() {
        return checkedWidth;
    }

    public float getSliderHeight() {
        return sliderHeight;
    }

    public float getSliderGap() {
        return sliderGap;
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public int getPageSize() {
        return pageSize;
    }

    /** Colours of the other sliders and of the current one. */
    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    /** Widths of the other sliders and of the current one. */
    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
    }

    /** One width for every slider. */
    public void setSliderWidth(float width) {
        setSliderWidth(width, width);
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    /** The slider shape: 0 circle, 2 dash, 4 round rectangle. */
    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    /** How the current slider moves between pages (0 normal, 2 smooth, 3 worm, 4 scale). */
    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
