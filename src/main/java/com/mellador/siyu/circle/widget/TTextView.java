/*
 * A text view that finds #topic# ranges in its text, colours them and makes each one clickable; a
 * click reports the topic to an OnLinkClickListener. Highlighting is set up only when the
 * styleable boolean at index 2 is true, which is the default. In that case link movement is
 * installed, and every text change rescans the text through refreshEditTextUI, adding new topics
 * to a list kept across changes. The view can also count its lines with a fresh StaticLayout and
 * can ignore touches entirely.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bravatro.hanhan.R;

import java.util.ArrayList;
import java.util.List;

public class TTextView extends AppCompatTextView {

    private static final int linkColor = Color.parseColor("#4488ff");

    private int highlightColor = linkColor;

    private OnLinkClickListener clickListener;

    private boolean touchEnabled = true;

    /**
     * Topics collected across text changes, without duplicates; emptied only when the new text is
     * empty.
     */
    private List<String> topics = new ArrayList<>();

    /**
     * Skips readAttributes, so no topic highlighting is set up and the default colour stays.
     */
    public TTextView(Context context) {
        super(context);
    }

    private void refreshEditTextUI(final String text) {
        Editable editable = getEditableText();
        final int len = editable.length();
        List<Integer> links = new ArrayList<>();
        // Collects the position of every '#' in order; the loop's i++ resumes the search after the
        // last hit.
        for (int i = 0; i <= len; i++) {
            i = text.indexOf("#", i);
            if (i == -1) break;
            links.add(i);
        }
        int index = 0;
        // Pairs consecutive '#' marks. A pair whose substring, both marks included, is 3 to 22
        // characters long is a topic and uses up both marks; otherwise only the first mark is
        // dropped. For "##x#", the marks 0, 1 and 3 give "##" (length 2, skipped) and then "#x#",
        // a topic.
        while (index < links.size()) {
            int next = index + 1;
            if (next < links.size()) {
                String topic = text.substring(links.get(index), links.get(next) + 1);
                if (!TextUtils.isEmpty(topic)) {
                    if (topic.length() <= 22 && topic.length() > 2) {
                        index += 2;
                        if (!topics.contains(topic)) {
                            topics.add(topic);
                        }
                    } else {
                        index += 1;
                    }
                }
            } else {
                // A last mark with no partner ends the scan.
                index = links.size();
            }
        }
        if (topics.size() == 0) return;
        if (TextUtils.isEmpty(text)) {
            topics.clear();
            return;
        }
        // the search position carries over from one topic to the next
        for (int i = 0, start = 0; i < topics.size(); i++) {
            final String topic = topics.get(i);
            // Every occurrence of this topic at or after start gets a colour span and a clickable
            // span, and start jumps by the topic length after each hit. When indexOf returns -1
            // the loop breaks with start at -1, which indexOf treats as 0 for the next topic.
            for (; start <= len; start += topic.length()) {
                start = text.indexOf(topic, start);
                if (start == -1) break;
                ForegroundColorSpan span = new ForegroundColorSpan(highlightColor);
                editable.setSpan(span, start, start + topic.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A final copy is needed because start keeps changing. The click reports the text
                // at this occurrence, which is the topic with both '#' marks.
                final int start1 = start;
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (clickListener != null) {
                            clickListener.onClick(text.substring(start1, start1 + topic.length()));
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {

                    }
                };
                editable.setSpan(clickableSpan, start, start + topic.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Lays out the current text at the view's width, with no extra line spacing, to count lines;
     * returns 0 before the view has a width, such as before the first layout.
     */
    public int getLineNum() {
        int width = getWidth();
        if (width == 0) {
            return 0;
        }
        TextPaint paint = getPaint();
        StaticLayout layout = new StaticLayout(getText(), paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        return layout.getLineCount();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false sends the touch on to the parent, so links don't react and the text
        // doesn't scroll.
        if (!touchEnabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setClickListner(OnLinkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnLinkClickListener {
        void onClick(String key);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TEditText);
        // Reads the TEditText styleable: index 2, default true, turns highlighting on, and index 1
        // is the highlight colour.
        boolean isView = a.getBoolean(2, true);
        highlightColor = a.getColor(1, linkColor);
        a.recycle();
        if (!isView) {
            return;
        }
        // The second call replaces the first, so LinkMovementMethod is the one in effect; it is
        // what routes taps to the ClickableSpan onClick.
        setMovementMethod(ScrollingMovementMethod.getInstance());
        setMovementMethod(LinkMovementMethod.getInstance());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshEditTextUI(s.toString());
            }
        });
    }

    public TTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public TTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }
}
