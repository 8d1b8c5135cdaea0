package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Bitmap;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogGuestCardBinding;
import com.bravatro.xchat_android_library.annotation.LayoutId;

/**
 * 访客卡片: plays the guest card SVGA in svgaGuestCard (see GuestCardSvgaCallback).
 */
@LayoutId(R.layout.dialog_guest_card)
public class GuestCardDialog extends BaseBindingDialog<DialogGuestCardBinding> {

    public GuestCardDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
    }

    /**
     * Puts the bitmap into the card's "avatar_1" image slot of the animation.
     */
    SVGADrawable replaceEffect(SVGAVideoEntity svga, Bitmap bitmap) {
        SVGADynamicEntity imageOptions = new SVGADynamicEntity();
        imageOptions.setDynamicImage(bitmap, "avatar_1");
        return new SVGADrawable(svga, imageOptions);
    }
}
