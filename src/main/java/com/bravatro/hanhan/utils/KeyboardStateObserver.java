/*
 * Detects the soft keyboard showing or hiding by watching the decor view's visible display frame
 * on each global layout pass. attach() builds an observer, whose constructor registers the layout
 * listener, then stores the callback weakly. Each pass compares the visible height with the last
 * recorded one and reports a change over 200 pixels as shown or hidden, passing the difference as
 * the height.
 */
package com.bravatro.hanhan.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/** 软键盘状态监听器 */
public class KeyboardStateObserver {
    private View decorView;
    private int lastVisibleHeight;
    /**
     * Held weakly, so once the callback is collected, layout passes return early while the layout
     * listener stays registered.
     */
    private WeakReference<KeyboardStateObserver.KeyboardListener> listenerRef;

    public KeyboardStateObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();

        decorView
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                KeyboardStateObserver.KeyboardListener listener = listenerRef.get();
                                if (listener == null) {
                                    return;
                                }

                                Rect r = new Rect();
                                decorView.getWindowVisibleDisplayFrame(r);
                                // 进入decorView的时候是整个屏幕的高度，当软件盘弹出来之后可见区域高度会变小
                                int visibleHeight = r.height();
                                // The first measured height only sets the baseline and fires no
                                // callback.
                                if (lastVisibleHeight == 0) {
                                    lastVisibleHeight = visibleHeight;
                                    return;
                                }

                                // 可见区域高度无变化
                                if (lastVisibleHeight == visibleHeight) {
                                    return;
                                }

                                // 可见区域高度变小的时候说明键盘弹出了，键盘高度就是可见区域的高度的差值
                                if (lastVisibleHeight - visibleHeight > 200) {
                                    listener.onKeyboardShown(lastVisibleHeight - visibleHeight);
                                    lastVisibleHeight = visibleHeight;
                                    return;
                                }

                                // 可见区域高度变大的时候说明键盘收起了
                                if (visibleHeight - lastVisibleHeight > 200) {
                                    listener.onKeyboardHidden(visibleHeight - lastVisibleHeight);
                                    lastVisibleHeight = visibleHeight;
                                    return;
                                }
                            }
                        });
    }

    private void setListener(KeyboardStateObserver.KeyboardListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public static void attach(Activity activity, KeyboardStateObserver.KeyboardListener listener) {
        // The observer is not kept here; it stays reachable through the layout listener registered
        // on the decor view.
        new KeyboardStateObserver(activity).setListener(listener);
    }

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
