// Stand-in for the float-view library com.jasonvzhao.core, which no registry serves: shows and dismisses float views
// over the current activity: attach(FloatIntent) shows one, detach(Class) dismisses it.
package com.jasonvzhao.core;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public class FloatViewManager {
    private static final FloatViewManager INSTANCE = new FloatViewManager();
    private final Map<Class<?>, FloatViewService> shown = new LinkedHashMap<>();
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static FloatViewManager getInstance() {
        return INSTANCE;
    }

    public void attach(FloatIntent config) {
        if (shown.containsKey(config.viewClass)) {
            return;
        }
        try {
            FloatViewService view = config.viewClass.newInstance();
            view.floatTag = config.viewClass.getName();
            shown.put(config.viewClass, view);
            Activity activity = current.get();
            if (activity != null) {
                view.attach(activity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void detach(Class<?> viewClass) {
        FloatViewService view = shown.remove(viewClass);
        if (view != null) {
            view.detach();
        }
    }

    void attachTo(Activity activity) {
        current = new WeakReference<>(activity);
        for (FloatViewService view : shown.values()) {
            view.attach(activity);
        }
    }

    void detachFrom(Activity activity) {
        for (FloatViewService view : shown.values()) {
            if (view.isAttachedTo(activity)) {
                view.detach();
            }
        }
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
