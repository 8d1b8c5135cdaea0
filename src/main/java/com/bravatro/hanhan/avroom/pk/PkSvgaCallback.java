/*
 * Receives the result of an SVGA parse and plays it once in the PK dialog's SVGA image view. The
 * drawable is built by the dialog's createSvgaDrawable from the parsed entity and the bitmap given
 * at construction. A failed parse does nothing, so the view keeps whatever it showed before.
 */
package com.bravatro.hanhan.avroom.pk;

import android.graphics.Bitmap;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.databinding.DialogPkingBinding;

class PkSvgaCallback implements SVGAParser.ParseCompletion {
    final PkingDialog factor;
    final Bitmap bp;

    PkSvgaCallback(PkingDialog pkingDialog, Bitmap bitmap) {
        this.factor = pkingDialog;
        this.bp = bitmap;
    }

    @Override
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        // 以下代码的功能为使用SVGADrawable作为ImageView的drawable展示SVGA
        SVGADrawable svgaDrawable = this.factor.createSvgaDrawable(svgaVideoEntity, bp);
        factor.mBinding.pkSvgaImage.setImageDrawable(svgaDrawable);
        // The loop count is set before startAnimation so the clip plays a single time and then
        // stops.
        factor.mBinding.pkSvgaImage.setLoops(1);
        factor.mBinding.pkSvgaImage.startAnimation();
    }

    @Override
    public void onError() {
    }
}
