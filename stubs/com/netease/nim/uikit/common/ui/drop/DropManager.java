// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: drag-to-clear of unread badges; a drag released far enough from where it started clears ("explodes") the badge.
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One shared instance tracks one drag at a time. Down stores the badge view and its tag and clears
 * touchable. Move keeps the first and last points. Up counts as explosive only when the straight
 * distance exceeds 60 dp, hiding the badge in that case, then calls the drop listener before every
 * completed listener.
 */
public class DropManager {
    public interface IDropListener {
        void onDropBegin();

        void onDropEnd();
    }

    private static final DropManager instance = new DropManager();

    private final List<DropCover.IDropCompletedListener> completedListeners = new CopyOnWriteArrayList<>();
    private DropCover dropCover;
    private IDropListener dropListener;
    private float explosionDistance;
    private boolean touchable = true;
    private View fakeView;
    private Object currentId;
    private boolean moved;
    private float startX;
    private float startY;
    private float lastX;
    private float lastY;

    public static DropManager getInstance() {
        return instance;
    }

    public void init(Context context, DropCover cover, DropCover.IDropCompletedListener listener) {
        dropCover = cover;
        explosionDistance = 60 * context.getResources().getDisplayMetrics().density;
        completedListeners.clear();
        addDropCompletedListener(listener);
    }

    public void destroy() {
        dropCover = null;
        dropListener = null;
        completedListeners.clear();
        fakeView = null;
        currentId = null;
        touchable = true;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setDropListener(IDropListener listener) {
        dropListener = listener;
    }

    public void addDropCompletedListener(DropCover.IDropCompletedListener listener) {
        if (listener != null && !completedListeners.contains(listener)) {
            completedListeners.add(listener);
        }
    }

    public void removeDropCompletedListener(DropCover.IDropCompletedListener listener) {
        completedListeners.remove(listener);
    }

    /** Starts dragging the badge; its tag (a RecentContact or a String) is reported on completion. */
    public void down(View fakeView, CharSequence text) {
        if (dropCover == null || fakeView == null) {
            return;
        }
        this.fakeView = fakeView;
        this.currentId = fakeView.getTag();
        moved = false;
        touchable = false;
        if (dropListener != null) {
            dropListener.onDropBegin();
        }
    }

    public void move(float x, float y) {
        if (fakeView == null) {
            return;
        }
        if (!moved) {
            moved = true;
            startX = x;
            startY = y;
        }
        lastX = x;
        lastY = y;
    }

    public void up() {
        if (fakeView == null) {
            return;
        }
        boolean explosive = moved && Math.hypot(lastX - startX, lastY - startY) > explosionDistance;
        if (explosive) {
            fakeView.setVisibility(View.INVISIBLE);
        }
        Object id = currentId;
        fakeView = null;
        currentId = null;
        touchable = true;
        if (dropListener != null) {
            dropListener.onDropEnd();
        }
        for (DropCover.IDropCompletedListener l : completedListeners) {
            l.onCompleted(id, explosive);
        }
    }
}
