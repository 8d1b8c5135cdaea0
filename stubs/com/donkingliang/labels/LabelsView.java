// Stand-in for LabelsView 1.6 (com.donkingliang.labels), which no registry serves: a wrapping row
// of text labels that can be clicked and selected (one at a time, or up to setMaxSelect).
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {
    private final List<Object> labelData = new ArrayList<>();
    private final List<Integer> selected = new ArrayList<>();
    private int maxSelect = 1;
    private int labelBackgroundRes;
    // Without a colour set by the screen, a picked label reads blue and the others grey.
    private ColorStateList labelTextColor = new ColorStateList(
            new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFF5D92FF, 0xFF666666});
    private final int gap;
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet is only handed to ViewGroup. None of the label attributes that the public
     * LabelsView reads from XML (label background, text colour, margins, select type, maximum
     * selection) are read here, so a screen must set them in code, and both margins stay at a
     * fixed 8 dp.
     */
    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        labelData.clear();
        selected.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            int pad = gap / 2;
            label.setPadding(gap, pad, gap, pad);
            if (labelBackgroundRes != 0) {
                label.setBackgroundResource(labelBackgroundRes);
            }
            if (labelTextColor != null) {
                label.setTextColor(labelTextColor);
            }
            label.setText(provider.getLabelText(label, i, data));
            final int position = i;
            label.setOnClickListener(v -> onLabelClicked(label, position));
            labelData.add(data);
            addView(label);
        }
    }

    /**
     * This stub has no select type, which the public view has. A click changes the selection only
     * when setMaxSelect was given more than one, so with the default of one a tap just reaches the
     * click listener and selects nothing.
     */
    private void onLabelClicked(TextView label, int position) {
        if (maxSelect > 1) {
            if (selected.contains(position)) {
                setSelected(position, false);
            } else if (selected.size() < maxSelect) {
                setSelected(position, true);
            }
        }
        if (clickListener != null) {
            clickListener.onLabelClick(label, labelData.get(position), position);
        }
    }

    private void setSelected(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        label.setSelected(select);
        if (select) {
            selected.add(position);
        } else {
            selected.remove(Integer.valueOf(position));
        }
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, labelData.get(position), select, position);
        }
    }

    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        for (int p : positions) {
            list.add(p);
        }
        setSelects(list);
    }

    public void setSelects(List<Integer> positions) {
        for (Integer p : new ArrayList<>(selected)) {
            setSelected(p, false);
        }
        for (Integer p : positions) {
            if (p != null && p >= 0 && p < getChildCount() && !selected.contains(p)
                    && selected.size() < Math.max(maxSelect, 1)) {
                setSelected(p, true);
            }
        }
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setLabelBackgroundResource(int resId) {
        labelBackgroundRes = resId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(resId);
        }
    }

    public void setLabelTextColor(ColorStateList color) {
        labelTextColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (bounded && x > 0 && x + w > maxWidth) {
                height += lineHeight + gap;
                x = 0;
                lineHeight = 0;
            }
            x += w + gap;
            widest = Math.max(widest, x - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxWidth) {
                y += lineHeight + gap;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
