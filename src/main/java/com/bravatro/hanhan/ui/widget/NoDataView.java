/*
 * Shows an empty-state panel made of a background, an icon and a text line, inflated from a layout
 * into this RelativeLayout. Every constructor ends in init, which inflates the layout and then
 * binds the three child fields. Because of that, the setters can be chained on any instance
 * straight after construction.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.hanhan.R;

public class NoDataView extends RelativeLayout {
    @BindView(R.id.no_data_bg)
    LinearLayout mBg;
    @BindView(R.id.no_data_icon)
    ImageView mIcon;
    @BindView(R.id.no_data_text)
    TextView  mText;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.fragment_no_data, this, true);
        // Binding must follow inflation, because the ids are looked up among the children that
        // inflate just attached to this view.
        ButterKnife.bind(this);
    }

    /**
     * Takes a color value, not a resource id, and paints the inner background layout rather than
     * this view itself.
     */
    public NoDataView setBg(int bg) {
        mBg.setBackgroundColor(bg);
        return this;
    }

    public NoDataView setIcon(int resid) {
        mIcon.setImageResource(resid);
        return this;
    }

    /**
     * A null or empty text is ignored and the color is then not applied either, so the previous
     * text and color stay as they were.
     */
    public NoDataView setText(String text, int colorInt) {
        if (text != null && !TextUtils.isEmpty(text)) {
            mText.setText(text);
            mText.setTextColor(colorInt);
        }
        return this;
    }
}
