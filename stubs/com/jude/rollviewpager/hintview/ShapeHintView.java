// Stand-in for RollViewPager 1.x (com.jude.rollviewpager), which no registry serves:
// a hint view of one mark per page, drawn with the focus drawable for the current page and the
// normal drawable for the others.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;
import com.jude.rollviewpager.Util;

public abstract class ShapeHintView extends LinearLayout implements HintView {

    private Drawable focusDrawable;
    private Drawable normalDrawable;
    private int current;

    public ShapeHintView(Context context) {
        this(context, null);
    }

    public ShapeHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract Drawable makeFocusDrawable();

    public abstract Drawable makeNormalDrawable();

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        switch (gravity) {
            case 0:
                setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case 2:
                setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                break;
            default:
                setGravity(Gravity.CENTER);
        }
        focusDrawable = makeFocusDrawable();
        normalDrawable = makeNormalDrawable();
        int margin = Util.dip2px(getContext(), 4);
        for (int i = 0; i < length; i++) {
            ImageView mark = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            addView(mark, lp);
        }
        setCurrent(current < length ? current : 0);
    }

    @Override
    public void setCurrent(int current) {
        this.current = current;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i == current ? focusDrawable : normalDrawable);
        }
    }
}
