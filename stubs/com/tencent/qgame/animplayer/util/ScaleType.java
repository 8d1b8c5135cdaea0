// Stand-in for VAP 2.x (com.tencent.qgame.animplayer), which no registry serves:
// how an animation fits its view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
