// Stand-in for the float-view library com.jasonvzhao.core, which no registry serves: keeps each float view's last
// position (by tag) for this run of the app.
package com.jasonvzhao.core;

import java.util.HashMap;
import java.util.Map;

public class FloatPositionStore {
    private static final FloatPositionStore INSTANCE = new FloatPositionStore();
    private final Map<String, int[]> positions = new HashMap<>();

    public static FloatPositionStore get() {
        return INSTANCE;
    }

    public void savePosition(String tag, int x, int y) {
        positions.put(tag, new int[]{x, y});
    }

    public int[] getPosition(String tag) {
        return positions.get(tag);
    }
}
