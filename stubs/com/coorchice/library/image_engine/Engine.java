// Stand-in for SuperTextView (com.coorchice.library), which no registry serves: the image engine
// type the app installs (the app's engine implements no member of it).
package com.coorchice.library.image_engine;

public interface Engine {
}
