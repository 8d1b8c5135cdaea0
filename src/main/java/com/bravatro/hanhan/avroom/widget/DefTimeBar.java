/*
 * Draws a player timeline whose filled part shows the position as a share of the duration, and
 * turns touch drags into scrub positions for the TimeBar scrub listeners. The player pushes values
 * through setPosition and setDuration, each of which stores the value, tells the optional progress
 * listener and redraws. A touch maps its x through positionAt to a position from 0 to the
 * duration, moves the bar there and reports start, move and stop to every scrub listener.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.ui.TimeBar;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Horizontal time bar of the player: draws the played part of the duration and lets the user drag
 * the position, reporting the drag to the scrub listeners.
 */
public class DefTimeBar extends View implements TimeBar {

    /**
     * Told of every position and duration set on the bar.
     */
    public interface OnProgressListener {

        /**
         * Called on every setPosition, both when the player sets it and when a drag on the bar
         * does.
         */
        void onPositionChanged(long position);

        void onDurationChanged(long duration);
    }

    /**
     * Copy-on-write, so a listener added while onTouchEvent is looping over the list does not
     * break that loop.
     */
    private final List<TimeBar.OnScrubListener> listeners = new CopyOnWriteArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressListener progressListener;
    /**
     * Not clamped when set, so onDraw caps the played share at the full width.
     */
    private long position;
    private long duration;

    public DefTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addListener(TimeBar.OnScrubListener listener) {
        listeners.add(listener);
    }

    public void setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
        if (progressListener != null) {
            progressListener.onPositionChanged(position);
        }
        invalidate();
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        if (progressListener != null) {
            progressListener.onDurationChanged(duration);
        }
        invalidate();
    }

    /**
     * Maps x inside the padded width to a clamped position; with left padding 10, inner width 200
     * and duration 60000, x 110 gives 0.5 and so 30000, x 5 gives 0 and x 300 gives 60000. Returns
     * 0 before layout or with no positive duration.
     */
    private long positionAt(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || duration <= 0) {
            return 0;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - getPaddingLeft()) / width));
        return (long) (fraction * duration);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture unconsumed while the bar is disabled or has nothing
        // to seek in.
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        long scrubPosition = positionAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the parent from taking over the drag as its own scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
                setPosition(scrubPosition);
                for (TimeBar.OnScrubListener listener : listeners) {
                    listener.onScrubStart(this, scrubPosition);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                setPosition(scrubPosition);
                for (TimeBar.OnScrubListener listener : listeners) {
                    listener.onScrubMove(this, scrubPosition);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel keeps the last moved position instead of the cancel event's x, and
                // onScrubStop reports the stored field.
                boolean canceled = event.getActionMasked() == MotionEvent.ACTION_CANCEL;
                if (!canceled) {
                    setPosition(scrubPosition);
                }
                for (TimeBar.OnScrubListener listener : listeners) {
                    listener.onScrubStop(this, position, canceled);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The stroke is a sixth of the height but at least 2 px, and the thumb radius is 1.5
        // strokes.
        paint.setStrokeWidth(Math.max(2f, getHeight() / 6f));
        paint.setColor(Color.argb(0x66, 0xff, 0xff, 0xff));
        canvas.drawLine(left, centerY, right, centerY, paint);
        if (duration > 0) {
            // With left 10, right 210, position 15000 and duration 60000, the share is 0.25 and
            // playedX is 60.
            float playedX = left + (right - left) * Math.min(1f, (float) position / duration);
            paint.setColor(Color.WHITE);
            canvas.drawLine(left, centerY, playedX, centerY, paint);
            canvas.drawCircle(playedX, centerY, paint.getStrokeWidth() * 1.5f, paint);
        }
    }
}
