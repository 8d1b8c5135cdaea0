package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.TextViewUtils;

/**
 * Moment text (its child expandable_text) that shows a few lines while collapsed and all of it when
 * expanded; a tap on its toggle (expand_collapse, shown for a longer text) switches.
 * The collapsed state of each list position is kept in the array the adapter hands in, so a
 * recycled row shows the state its position had.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final int COLLAPSED_LINES = 5;

    private TextView textView;
    private TextView toggle;
    private SparseBooleanArray collapsedStatus;
    private int position;
    private boolean collapsed = true;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = findViewById(R.id.expandable_text);
        toggle = findViewById(R.id.expand_collapse);
        toggle.setOnClickListener(this);
    }

    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        this.collapsedStatus = collapsedStatus;
        this.position = position;
        collapsed = collapsedStatus.get(position, true);
        textView.setText(text);
        showState();
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        textView.post(() -> toggle.setVisibility(TextViewUtils.getLineCount2(textView) > COLLAPSED_LINES ? VISIBLE : GONE));
    }

    @Override
    public void onClick(View v) {
        collapsed = !collapsed;
        if (collapsedStatus != null) {
            collapsedStatus.put(position, collapsed);
        }
        showState();
    }

    private void showState() {
        textView.setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        toggle.setText(collapsed ? R.string.expand_text : R.string.collapse);
    }
}
