/*
 * Abstract ClickableSpan that draws its text in one fixed color with no underline and no shadow;
 * the color is given to the constructor or read from a color resource. Subclasses supply the click
 * action.
 */
package com.mellador.siyu.circle.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;

public abstract class NoUnderlineClickableSpan extends ClickableSpan implements View.OnClickListener {

    private int colorRes = R.color.color_8290AF;
    private int color;

    public NoUnderlineClickableSpan(int color) {
        this.color = color;
    }

    public NoUnderlineClickableSpan() {
        color = XChatApplication.getInstance().getApplicationContext().getResources().getColor(colorRes);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
