/*
 * Process-wide cache of MeCircleBean items and a page count, reached only through getInstance.
 * Items live in a CopyOnWriteArrayList, so appends, clears and reads from different threads do not
 * interfere, and getItems hands out a copy so callers cannot change the cache through it.
 */
package com.mellador.siyu.circle.cache;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CircleCache {
    private int pageCount;
    private CopyOnWriteArrayList<MeCircleBean> items = new CopyOnWriteArrayList<>();
    /**
     * volatile lets the unsynchronized first check in getInstance see a fully built instance.
     */
    private volatile static CircleCache instance;
    private CircleCache() {
    }
    public static CircleCache getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (CircleCache.class) {
            if (instance != null) {
                return instance;
            }
            instance = new CircleCache();
            return instance;
        }
    }
    public void addItems(List<MeCircleBean> items) {
        // Appends in order and keeps duplicates; clearItems is the only way to drop items.
        this.items.addAll(items);
    }
    public int getPageCount() {
        return pageCount;
    }
    public List<MeCircleBean> getItems() {
        return new ArrayList<>(items);
    }
    public void clearItems() {
        items.clear();
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
