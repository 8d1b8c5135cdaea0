/*
 * Draws a two-state toggle as a rounded track with a white knob, and flips it on click. Every
 * state change goes through the three-argument setOn, which ignores a repeated value, redraws, and
 * calls the listener only when notify is true. Clicks notify; the shorter setOn overloads and
 * setChecked do not.
 */
package com.bravatro.xchat_android_library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * iOS-style on/off switch: a click flips it and tells the listener; setOn changes it from code.
 */
public class IOSSwitchView extends View {

    /** Listeners override the one of the two they use. */
    public interface OnSwitchStateChangeListener {
        default void onStateSwitched(boolean on) {
        }

        default void onSwitchStateChange(boolean isOn) {
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean on;
    private OnSwitchStateChangeListener listener;

    public IOSSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IOSSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // A later setOnClickListener call replaces this handler, and clicks then stop toggling the
        // switch.
        super.setOnClickListener(v -> setOn(!on, true, true));
    }

    public void setOn(boolean on) {
        // Changes made from code this way never reach the listener.
        setOn(on, false, false);
    }

    public void setOn(boolean on, boolean animated) {
        setOn(on, animated, false);
    }

    /** notify tells the listener; animated is accepted, the switch redraws at once. */
    public void setOn(boolean on, boolean animated, boolean notify) {
        // Setting the current value does nothing: no redraw and no callback, even with notify set.
        if (this.on == on) {
            return;
        }
        this.on = on;
        // invalidate schedules onDraw, which reads on to choose the track colour and the side the
        // knob sits on.
        invalidate();
        if (notify && listener != null) {
            // Both callbacks get the same value, so a listener that overrides both hears each
            // change twice.
            listener.onStateSwitched(on);
            listener.onSwitchStateChange(on);
        }
    }

    /** The team screens' names for isOn and setOn(on, animated). */
    public boolean isChecked() {
        return on;
    }

    public void setChecked(boolean checked, boolean animated) {
        setOn(checked, animated);
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The radius is half the height, giving round track ends: a 100x40 view gives r = 20 and a
        // knob of radius 18, centred at x 80 when on and x 20 when off.
        float r = h / 2f;
        paint.setColor(on ? Color.parseColor("#4CD964") : Color.parseColor("#E5E5E5"));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(on ? w - r : r, r, r - 2f, paint);
    }
}
