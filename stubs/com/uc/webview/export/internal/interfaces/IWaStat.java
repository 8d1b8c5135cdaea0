// Stand-in for UC WebView (com.uc.webview, obfuscated), which no registry serves: usage statistics,
// counted in memory and never uploaded.
package com.uc.webview.export.internal.interfaces;

import java.util.HashMap;
import java.util.Map;

public interface IWaStat {
    class WaStat {
        private static final Map<String, Integer> COUNTS = new HashMap<>();

        public static synchronized void stat(String key, String value, int count) {
            String k = key + "=" + value;
            Integer old = COUNTS.get(k);
            COUNTS.put(k, (old == null ? 0 : old) + count);
        }

        public static void saveData() {
        }

        public static void upload() {
        }
    }
}
