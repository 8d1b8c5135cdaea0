/*
 * A dialog base that finds its hosting Activity from its context and only shows or dismisses while
 * that Activity is still alive. It also carries duration and priority values that callers can set
 * and read.
 */
package com.bravatro.hanhan.ui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

public class BaseDialog extends AppCompatDialog {

    private int duration = 0;
    private int priority = 0;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Walks down the chain of ContextWrapper base contexts until it reaches an Activity. It
     * returns null when the chain ends without one, for example with an application context.
     */
    protected Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    protected boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Does nothing once the Activity is finishing or destroyed or cannot be found. Any exception
     * thrown by show is printed and swallowed.
     */
    public void showDialog() {
        if (isValid(getActivity())) {
            try {
                show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Has the same guard as showDialog, so a timer that fires after the Activity has gone does not
     * touch its window.
     */
    public void dismisDialog() {
        if (isValid(getActivity())) {
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
