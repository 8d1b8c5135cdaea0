/*
 * A text button that shows one of four follow states. It takes its label from TEXTS by state index
 * and marks itself selected for the followed states.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 访客列表里的关注按钮：0 未关注，1 已关注，2 互相关注，3 对方关注了我（回关）
 */
public class VisitorStateButtonView extends AppCompatTextView {
    private static final String[] TEXTS = {"关注", "已关注", "互相关注", "回关"};
    private int state;

    public VisitorStateButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setState(0);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        // An out-of-range state shows empty text and is unselected. Only states 1 and 2 are
        // selected, so state 3 looks like state 0.
        setText(state >= 0 && state < TEXTS.length ? TEXTS[state] : "");
        setSelected(state == 1 || state == 2);
    }
}
