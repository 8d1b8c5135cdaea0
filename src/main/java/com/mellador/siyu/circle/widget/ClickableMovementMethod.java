/*
 * TextView movement method that makes ClickableSpans respond to taps with a pressed highlight.
 * ACTION_DOWN finds the span under the finger, selects its range and lays a BackgroundColorSpan in
 * clickableColor over it. ACTION_UP fires that span's onClick and removes the highlight. Other
 * actions except ACTION_MOVE clear it without clicking. Each event is then passed to
 * Touch.onTouchEvent for scrolling. noSpanPressed lets the host tell whether the last down landed
 * on a span.
 */
package com.mellador.siyu.circle.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;

public class ClickableMovementMethod extends BaseMovementMethod {


    private ClickableSpan[] clickableSpans; //可点击的span集合
    private BackgroundColorSpan pressedSpan; //选中点击的span
    private int transparentColor;
    private int clickableColor;

    /**
     * 标识此MovementMethod是否有可点击的Span被选中
     */
    private boolean noSpanPressed = true;

    /**
     * 是否还有可点击项被选中
     *
     * @return true表示没有被选中
     */
    public boolean isNoSpanPressed() {
        return noSpanPressed;
    }

    public ClickableMovementMethod() {
        // Both colors are loaded from resources through the application instance when the method
        // is constructed.
        transparentColor = XChatApplication.getInstance().getApplicationContext().getResources().getColor(R.color.transparent);
        clickableColor = XChatApplication.getInstance().getApplicationContext().getResources().getColor(R.color.default_clickable_color);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touch coordinates are turned into layout coordinates by removing padding and
                // adding scroll; for example a touch at x 50 with 10 px left padding and no scroll
                // becomes 40.
                int x = (int) event.getX();
                int y = (int) event.getY();
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                // Character offset nearest to x on the touched line; the spans covering that
                // offset are the candidates.
                int off = layout.getOffsetForHorizontal(line, x);


                //找出被选中的span
                clickableSpans = buffer.getSpans(off, off, ClickableSpan.class);
                // When spans overlap at the offset, only the first one returned is highlighted and
                // clicked.
                if (clickableSpans.length > 0) {
                    setNoSpanPressed(false);//设置有span被选中
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(clickableSpans[0]),
                            buffer.getSpanEnd(clickableSpans[0]));
                    pressedSpan = new BackgroundColorSpan(clickableColor);
                    buffer.setSpan(pressedSpan, buffer.getSpanStart(clickableSpans[0]), buffer.getSpanEnd(clickableSpans[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    setNoSpanPressed(true);
                    widget.setBackgroundColor(transparentColor);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Uses the spans found at ACTION_DOWN, so the click fires even if the finger moved
                // off the span before lifting.
                if(clickableSpans.length>0){
                    clickableSpans[0].onClick(widget);
                    if (pressedSpan != null) {
                        buffer.removeSpan(pressedSpan);
                    }
                }
                // Selection and background are cleared on every up, whether or not a span was
                // clicked.
                Selection.removeSelection(buffer);
                widget.setBackgroundResource(R.color.transparent);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            // Covers ACTION_CANCEL among others: the highlight is removed but no onClick runs.
            default:
                if (pressedSpan != null) {
                    buffer.removeSpan(pressedSpan);
                }
                widget.setBackgroundResource(R.color.transparent);
                break;
        }
        // The result of the default touch handling is what the TextView receives.
        return Touch.onTouchEvent(widget, buffer, event);

    }

    private void setNoSpanPressed(boolean isNoSpanPressed) {
        noSpanPressed = isNoSpanPressed;
    }

    /**
     * Takes color values, not resource ids.
     */
    public ClickableMovementMethod(int clickableColor, int transparentColor) {
        this.transparentColor = transparentColor;
        this.clickableColor = clickableColor;
    }
}
