// Stand-in for VAP 2.x (com.tencent.qgame.animplayer), which no registry serves:
// the description of an animation file (size, frame rate, frame count).
package com.tencent.qgame.animplayer;

public class AnimConfig {
    public int width;
    public int height;
}
