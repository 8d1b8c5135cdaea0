// Stand-in for SuperTextView (com.coorchice.library), which no registry serves: holds the
// installed image engine.
package com.coorchice.library;

public class ImageEngine {
    private static com.coorchice.library.image_engine.Engine engine;

    public static void install(com.coorchice.library.image_engine.Engine imageEngine) {
        engine = imageEngine;
    }
}
