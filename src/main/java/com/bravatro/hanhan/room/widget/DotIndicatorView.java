/*
 * Supplies the focused and normal dot drawables that ShapeHintView shows, one per page, and
 * flattens the height the bar is initialised with.
 */
package com.bravatro.hanhan.room.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jude.rollviewpager.Util;
import com.jude.rollviewpager.hintview.ShapeHintView;

/**
 * The two drawables differ only in colour: makeFocusDrawable() uses selectedColor and makeNormalDrawable() uses normalColor. Keep
 * their size and radius in step when changing either one.
 */
public class DotIndicatorView extends ShapeHintView {

    /**
     * Colour ints go straight to GradientDrawable.setColor; nothing checks them.
     */
    private int selectedColor;
    private int normalColor;
    public DotIndicatorView(Context context, int selectedColor, int normalColor) {
        super(context);
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    @Override
    public Drawable makeFocusDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(selectedColor);
        // A 3dp radius is half of the 6dp side, so the rounded square renders as a circle 6dp
        // across.
        drawable.setCornerRadius(Util.dip2px(getContext(), 3));
        drawable.setSize(Util.dip2px(getContext(), 6), Util.dip2px(getContext(), 6));
        return drawable;
    }

    @Override
    public Drawable makeNormalDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(normalColor);
        drawable.setCornerRadius(Util.dip2px(getContext(), 3));
        drawable.setSize(Util.dip2px(getContext(), 6), Util.dip2px(getContext(), 6));
        return drawable;
    }

    @Override
    public void initView(int width, int height) {
        // The requested height is dropped and 1 is passed up instead; only the width comes
        // through.
        super.initView(width, 1);
    }
}
