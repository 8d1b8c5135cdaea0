package com.bravatro.hanhan.room.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jude.rollviewpager.Util;
import com.jude.rollviewpager.hintview.ShapeHintView;

/**
 * Page marks of the room banners: the current page is a short rounded bar in focusColor, the
 * other pages are small dots in normalColor.
 */
public class RoomBannerHintView extends ShapeHintView {

    private final int focusColor;
    private final int normalColor;

    public RoomBannerHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }

    @Override
    public Drawable makeFocusDrawable() {
        return mark(focusColor, 10);
    }

    @Override
    public Drawable makeNormalDrawable() {
        return mark(normalColor, 4);
    }

    private Drawable mark(int color, int widthDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(Util.dip2px(getContext(), 2));
        drawable.setSize(Util.dip2px(getContext(), widthDp), Util.dip2px(getContext(), 4));
        return drawable;
    }
}
