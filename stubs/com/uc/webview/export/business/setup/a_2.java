// Stand-in for UC WebView (com.uc.webview, obfuscated), which no registry serves: the core set-up
// runner whose callbacks (the app's i and k) record step codes and timings.
package com.uc.webview.export.business.setup;

import com.uc.webview.export.business.a_2.d;
import com.uc.webview.export.internal.setup.BaseSetupTask;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    static final String a = "BusinessSetup";

    final Steps c = new Steps();
    final Timings g = new Timings();
    final List<Object[]> events = new ArrayList<>();

    static void access$19600() {
    }

    static void access$19500(a_2 owner, String event, BaseSetupTask task) {
        owner.events.add(new Object[]{event, task});
    }

    static class Steps {
        final List<d> done = new ArrayList<>();

        void a(d step) {
            done.add(step);
        }
    }

    static class Timings {
        final Timer a = new Timer();
        String d;
        String e;
    }

    static class Timer {
        private final long start = System.currentTimeMillis();
        private final long startCpu = android.os.SystemClock.currentThreadTimeMillis();

        long getMilis() {
            return System.currentTimeMillis() - start;
        }

        long getMilisCpu() {
            return android.os.SystemClock.currentThreadTimeMillis() - startCpu;
        }
    }
}
