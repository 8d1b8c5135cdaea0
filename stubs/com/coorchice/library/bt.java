// Stand-in for SuperTextView (com.coorchice.library), which no registry serves: holds the
// installed image engine.
package com.coorchice.library;

public class bt {
    private static com.coorchice.library.of.bt engine;

    public static void bt(com.coorchice.library.of.bt imageEngine) {
        engine = imageEngine;
    }
}
