/*
 * Builds one bill-list row with a left icon, a text label, a right arrow and a bottom divider. The
 * constructors read the styled attributes, falling back to dimension and color resources for any
 * that are missing. They then apply margins, text size and color and the divider's minimum height,
 * set the icon and text, and show the divider. Callers can later swap the icon and text or hide
 * the divider through the public setters.
 */
package com.bravatro.hanhan.bills.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class BillItemView extends RelativeLayout {
    private float defaultMarginStart;
    private float defaultMarginEnd;
    private float defaultTextSize;
    private int defaultTextColor;
    private float defaultTextMarginStart;
    private float defaultUnderLineHeight;

    private ImageView leftIcon;
    private TextView itemText;
    private ImageView arrowRight;
    private View divider;

    public BillItemView(Context context) {
        this(context, null);
    }

    public BillItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BillItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * The layout must be inflated into this view before the findViewById calls, or they return
     * null. The resource defaults are read first so they can act as fallbacks for attributes the
     * XML omits.
     */
    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_bill_item_view, this);
        defaultMarginStart = getResources().getDimension(R.dimen.bill_item_view_margin_start);
        defaultMarginEnd = getResources().getDimension(R.dimen.bill_item_view_margin_end);
        defaultTextSize = getResources().getDimension(R.dimen.bill_item_view_text_size);
        defaultTextColor = context.getResources().getColor(R.color.color_333333);
        defaultTextMarginStart = getResources().getDimension(R.dimen.bill_item_view_text_margin_start);
        defaultUnderLineHeight = getResources().getDimension(R.dimen.bill_item_view_under_line_height);

        // Attributes are read by raw index into the BillItemView styleable array, so these indices
        // depend on the order of that array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BillItemView, defStyleAttr, 0);
        // With no icon attribute set, the row shows R.drawable.icon_bills_gift.
        int id = typedArray.getResourceId(4, R.drawable.icon_bills_gift);
        String text = typedArray.getString(1);
        typedArray.getBoolean(0, false);
        float marStart = typedArray.getDimension(6, defaultMarginStart);
        float marEnd = typedArray.getDimension(5, defaultMarginEnd);
        float textSize = typedArray.getDimension(3, defaultTextSize);
        int textColor = typedArray.getColor(2, defaultTextColor);
        float marStartForText = typedArray.getDimension(7, defaultTextMarginStart);
        float underLineHeight = typedArray.getDimension(8, defaultUnderLineHeight);
        // Every value is copied out before recycle, because a recycled TypedArray must not be read
        // again.
        typedArray.recycle();
        leftIcon = findViewById(R.id.iv_left_icon);
        itemText = findViewById(R.id.tv_item_text);
        arrowRight = findViewById(R.id.iv_arrow_right);
        divider = findViewById(R.id.view_line);
        // Styling runs only after all four child views are found, since applyStyle dereferences
        // each of them.
        applyStyle(marStart, marEnd, textSize, textColor, marStartForText, underLineHeight);
        setIconAndText(id, text);
        // The divider starts out visible, and callers hide it with setViewLine(false).
        setViewLine(true);
    }

    public void setViewLine(boolean visibility) {
        // GONE also removes the divider's space from the layout, which INVISIBLE would keep.
        divider.setVisibility(visibility ? VISIBLE : GONE);
    }

    /**
     * Each child's layout params are cast to RelativeLayout.LayoutParams, so the inflated children
     * must sit directly in this RelativeLayout. Casting the float pixel values to int truncates
     * them, so 15.75px becomes a 15px margin.
     */
    private void applyStyle(float marStart, float marEnd, float textSize, int textColor, float marStartForText, float underLineHeight) {
        RelativeLayout.LayoutParams leftIconParams = (RelativeLayout.LayoutParams) leftIcon.getLayoutParams();
        leftIconParams.setMarginStart((int) marStart);
        leftIcon.setLayoutParams(leftIconParams);

        RelativeLayout.LayoutParams itemTextParams = (RelativeLayout.LayoutParams) itemText.getLayoutParams();
        itemTextParams.setMarginStart((int) marStartForText);
        itemText.setLayoutParams(itemTextParams);
        // The size is set in raw pixels because getDimension has already converted it. Using SP
        // here would scale it a second time.
        itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        itemText.setTypeface(Typeface.DEFAULT);
        itemText.setTextColor(textColor);

        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) arrowRight.getLayoutParams();
        imageParams.setMarginEnd((int) marEnd);
        arrowRight.setLayoutParams(imageParams);

        // This only sets a lower bound, so the divider can still be taller if its layout height
        // asks for more.
        divider.setMinimumHeight((int) underLineHeight);
    }
    public void setIconAndText(int iconId, String text) {
        leftIcon.setImageResource(iconId);
        itemText.setText(text);
    }
}
