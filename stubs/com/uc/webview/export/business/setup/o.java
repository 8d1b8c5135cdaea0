// Stand-in for UC WebView (com.uc.webview, obfuscated), which no registry serves: the decompress-and-odex
// runner whose callbacks (the app's r and s) record its state and the finished task.
package com.uc.webview.export.business.setup;

import com.uc.webview.export.business.a_2.c;
import com.uc.webview.export.internal.setup.l;

import java.util.ArrayList;
import java.util.List;

public class o {
    static final String a = "DecompressSetup";

    final State b = new State();
    final List<l> finished = new ArrayList<>();

    static void access$17700(o owner, l setup) {
        owner.finished.add(setup);
    }

    static class State {
        long a = System.currentTimeMillis();
        c state;

        void a(c newState) {
            state = newState;
        }
    }
}
