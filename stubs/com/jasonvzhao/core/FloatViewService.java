// Stand-in for the float-view library com.jasonvzhao.core, which no registry serves: a view floating over the
// activity's content; it can be dragged, and the subclass decides where it goes on release.
package com.jasonvzhao.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class FloatViewService {
    protected String floatTag;
    protected int screenWidth;
    protected int screenHeight;
    protected FrameLayout.LayoutParams layoutParams;
    private FrameLayout floatRoot;
    private Activity activity;
    private boolean created;

    public abstract void onCreate(Context context);

    public abstract View onCreateView(Context context, FrameLayout flFloatRoot);

    public void onViewCreated(FrameLayout flFloatRoot) {
    }

    public void initPosition(FloatPosition params) {
    }

    public void onShow() {
    }

    public void onTouchRelease(int screenX, int screenY) {
    }

    public boolean isSnapToEdge() {
        return true;
    }

    public FrameLayout.LayoutParams getParams() {
        return layoutParams;
    }

    public void updateViewLayout() {
        if (floatRoot != null) {
            floatRoot.setLayoutParams(layoutParams);
        }
    }

    public void updatePosition(String tag, boolean save) {
        updateViewLayout();
        if (save) {
            FloatPositionStore.get().savePosition(tag, layoutParams.leftMargin, layoutParams.topMargin);
        }
    }

    boolean isAttachedTo(Activity activity) {
        return this.activity == activity;
    }

    void attach(Activity activity) {
        if (this.activity == activity) {
            return;
        }
        detach();
        this.activity = activity;
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        if (!created) {
            created = true;
            onCreate(activity.getApplicationContext());
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int[] saved = FloatPositionStore.get().getPosition(floatTag);
            if (saved != null) {
                layoutParams.leftMargin = saved[0];
                layoutParams.topMargin = saved[1];
            } else {
                FloatPosition position = new FloatPosition();
                initPosition(position);
                layoutParams.leftMargin = position.x;
                layoutParams.topMargin = position.y;
            }
        }
        floatRoot = new DragFrame(activity);
        floatRoot.addView(onCreateView(activity, floatRoot));
        onViewCreated(floatRoot);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(floatRoot, layoutParams);
        onShow();
    }

    void detach() {
        if (floatRoot != null && floatRoot.getParent() instanceof ViewGroup) {
            ((ViewGroup) floatRoot.getParent()).removeView(floatRoot);
        }
        floatRoot = null;
        activity = null;
    }

    @SuppressLint("ViewConstructor")
    private class DragFrame extends FrameLayout {
        private final int touchSlop;
        private float downX;
        private float downY;
        private int startLeft;
        private int startTop;
        private boolean dragging;

        DragFrame(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getRawX();
                downY = ev.getRawY();
                startLeft = layoutParams.leftMargin;
                startTop = layoutParams.topMargin;
                dragging = false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                    && Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > touchSlop) {
                dragging = true;
            }
            return dragging;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    layoutParams.leftMargin = startLeft + (int) (ev.getRawX() - downX);
                    layoutParams.topMargin = startTop + (int) (ev.getRawY() - downY);
                    updatePosition(floatTag, false);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    FloatPositionStore.get().savePosition(floatTag, layoutParams.leftMargin, layoutParams.topMargin);
                    onTouchRelease((int) ev.getRawX(), (int) ev.getRawY());
                    return true;
                default:
                    return true;
            }
        }
    }
}
