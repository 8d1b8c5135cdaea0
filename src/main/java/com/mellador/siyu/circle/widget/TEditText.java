/*
 * An edit text that records inserted tokens and deletes each one as a unit. setObject stores a
 * token and inserts it, plus a trailing space, at the cursor. The text watcher drops tokens from
 * the list when a selection that covers them is removed. When a single-character deletion leaves
 * the cursor inside or at either end of an intact token, the watcher selects and highlights the
 * whole token instead, so the next deletion removes it entirely. lastLength holds the previous
 * text length, which tells deletions apart from insertions.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class TEditText extends AppCompatEditText {

    private static final int linkColor = Color.parseColor("#4488ff");
    private static final int defaultSpanColor = Color.parseColor("#FFDEAD");

    /**
     * Text length after the previous change; a smaller new length marks a deletion.
     */
    private int lastLength = 0;

    private int spanColor = defaultSpanColor;

    /**
     * Tokens in insertion order; duplicates are possible because setObject adds without checking.
     */
    private List<String> objects = new ArrayList<>();

    public TEditText(Context context) {
        // All constructors lead to the three-argument one, which reads the styleable attributes
        // and then installs the watcher.
        this(context, null);
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A selected token that is about to be removed stops being tracked.
                if (count > 0 && getSelectionStart() != getSelectionEnd()) {
                    objects.remove(s.subSequence(start, start + count).toString());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable editable = getText();
                int len = s.toString().length();
                if (len < lastLength) {
                    int selectionStart = getSelectionStart();
                    int selectionEnd = getSelectionEnd();
                    if (selectionStart != selectionEnd) { // 批量删除
                        // The text still under the selection is compared with each token, and
                        // equal tokens are removed from the tracking list.
                        String selectText = getText().toString().substring(selectionStart, selectionEnd);
                        for (int i = 0; i < objects.size(); i++) {
                            String object = objects.get(i);
                            if (selectText.equals(object)) {
                                objects.remove(object);
                            }
                        }
                        return;
                    } else {
                        // The search position carries forward, so each token is looked for after
                        // the previous token's match, in list order. A miss leaves textStart at
                        // -1, which indexOf treats as 0, so the next token is searched from the
                        // beginning.
                        int textStart = 0;
                        if (objects != null && objects.size() > 0) {
                            for (int i = 0; i < objects.size(); i++) {
                                String object = objects.get(i);
                                textStart = getText().toString().indexOf(object, textStart);
                                if (textStart == -1) {
                                    continue;
                                }
                                // 光标不再最前面
                                if (selectionStart != 0) {
                                    // Example: token "@ann" at 3, and deleting the space after it
                                    // leaves the cursor at 7, its end. 7 lies within 3..7, so the
                                    // range 3..7 is selected and highlighted and the method
                                    // returns; the next deletion removes the whole selection.
                                    if (selectionStart >= textStart && selectionStart <= textStart + object.length()) {
                                        setSelection(textStart, textStart + object.length());
                                        editable.setSpan(new BackgroundColorSpan(spanColor), textStart, textStart + object.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        return;
                                    }
                                }
                                // Skips past this match so the next token is searched after it.
                                textStart += object.length();
                            }
                        }
                    }
                }
                lastLength = len;
            }
        });
    }

    /**
     * Returns a copy, so callers can't change the tracked list through it.
     */
    public List<String> getObjects() {
        List<String> ret = new ArrayList<>();
        if (objects != null && objects.size() > 0) {
            for (int i = 0; i < objects.size(); i++) {
                ret.add(objects.get(i));
            }
        }
        return ret;
    }

    public void setObject(String object) {
        // Null or empty tokens are ignored.
        if (TextUtils.isEmpty(object)) return;
        objects.add(object);
        int selectionStart = getSelectionStart();
        Editable editable = getText();
        if (selectionStart >= 0) {
            // With no cursor (selection -1), the token is recorded but no text is inserted.
            editable.insert(selectionStart, object + " ");
            // Collapses the selection to its current start.
            setSelection(getSelectionStart());
        }
    }

    public TEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public TEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, com.bravatro.hanhan.R.styleable.TEditText);
        // Attribute index 0 gives the background colour for a selected token, falling back to
        // defaultSpanColor.
        spanColor = a.getColor(0, defaultSpanColor);
        a.getColor(1, linkColor);
        a.recycle();
        init();
    }
}
