package com.bravatro.hanhan.common.svga;

import com.opensource.svgaplayer.SVGACallback;

/**
 * SVGACallback with empty bodies, so a caller overrides only the events it needs.
 */
public abstract class SvgaCallback implements SVGACallback {
    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
