/*
 * ButterKnife binding for PushTipsView. The constructor looks up the image, title and content
 * views by id in the source view and assigns them to the target's fields, and it fails if one is
 * missing or of the wrong type. unbind nulls the fields again.
 */
package com.bravatro.hanhan.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.hanhan.R;

public class PushTipsView_ViewBinding implements Unbinder {
    private PushTipsView target;

    @UiThread
    public PushTipsView_ViewBinding(PushTipsView target) {
        this(target, target);
    }

    @UiThread
    public PushTipsView_ViewBinding(PushTipsView target, View source) {
        this.target = target;

        target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", RoundedImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PushTipsView target = this.target;
        // Only the first unbind succeeds; it clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPic = null;
        target.tvTitle = null;
        target.tvContent = null;
    }
}
