/*
 * A ConstraintLayout whose whole area acts as one touch target; the game room uses one as its
 * bottom bar, and a click on that bar opens the message list.
 */
package com.bravatro.hanhan.avroom.room.gameroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ClickConstraintLayout extends ConstraintLayout {

    public ClickConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public ClickConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true for every event sends all touches to this layout's own onTouchEvent, so child
     * views never receive clicks.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
