/*
 * TextView that parses every text set on it as HTML before display.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context) {
        super(context);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // All setText overloads reach this method. toString drops any spans already on the text
        // before parsing, and null passes through unchanged.
        text = text == null ? null : Html.fromHtml(text.toString());
        super.setText(text, type);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
