/*
 * Receives the result of an SVGA parse for the guest card dialog. On success it builds a drawable
 * from the parsed animation and the supplied bitmap, then plays it once on the dialog's SVGA view;
 * on a parse error it closes the dialog instead.
 */
package com.bravatro.hanhan.avroom.widget;

import android.graphics.Bitmap;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.databinding.DialogGuestCardBinding;

/**
 * 访客卡片 svga回调
 */
class GuestCardSvgaCallback implements SVGAParser.ParseCompletion {

    final GuestCardDialog dialog;
    final Bitmap bitmap;

    GuestCardSvgaCallback(GuestCardDialog dialog, Bitmap bitmap) {
        this.dialog = dialog;
        this.bitmap = bitmap;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable svgaDrawable = dialog.replaceEffect(videoItem, bitmap);
        dialog.mBinding.svgaGuestCard.setImageDrawable(svgaDrawable);
        // The animation plays a single loop, and clear-after-stop keeps the last frame from
        // staying on screen.
        dialog.mBinding.svgaGuestCard.setLoops(1);
        dialog.mBinding.svgaGuestCard.startAnimation();
        dialog.mBinding.svgaGuestCard.setClearsAfterStop(true);

    }

    @Override
    public void onError() {
        dialog.closeDialog();
    }
}
