/*
 * Declares the level-one all-service gift banner binding: four view fields, including two
 * SVGAImageView players and a MarqueeTextView, plus static inflate methods. inflate passes the
 * dialog_gift_all_service_level_one layout to ViewDataBinding.inflateInternal and casts the
 * result, so that layout must map to a subclass of this type.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

public abstract class DialogGiftAllServiceLevelOneBinding extends ViewDataBinding {

    /**
     * rootLayout is slot 0 itself, so the same view is both the binding root and a typed field.
     */
    @NonNull
    public final RectLayout rootLayout;
    @NonNull
    public final SVGAImageView svgGiftBanner;
    @NonNull
    public final MarqueeTextView contentText;

  @NonNull
  public final SVGAImageView svgaImage;

    protected DialogGiftAllServiceLevelOneBinding(Object _bindingComponent,
            android.view.View _root,
            int _localFieldCount,
            RectLayout rootLayout,
            SVGAImageView svgGiftBanner,
            MarqueeTextView contentText, SVGAImageView svgaImage){
                // All four final fields are set here; their order does not matter because no
                // assignment reads another field.
                super(_bindingComponent, _root, _localFieldCount);
    this.svgaImage = svgaImage;
                this.rootLayout = rootLayout;
                this.svgGiftBanner = svgGiftBanner;
                this.contentText = contentText;
    }
    public abstract void setData(@Nullable AllServiceGiftProtocol.DataBean Data);

    @NonNull
    public static DialogGiftAllServiceLevelOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGiftAllServiceLevelOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if the layout yields a different binding class.
        return (DialogGiftAllServiceLevelOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gift_all_service_level_one, root, attachToRoot, component);
    }
}
