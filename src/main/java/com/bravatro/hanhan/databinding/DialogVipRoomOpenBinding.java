/*
 * Holds public references to the root RectLayout, two SVGA animation views and a marquee text view
 * of the dialog_vip_room_open layout, and inflates that layout. All four views passed to the
 * constructor are stored as fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.RectLayout;

public abstract class DialogVipRoomOpenBinding extends ViewDataBinding {
    @NonNull
    public final RectLayout rootLayout;
    @NonNull
    public final SVGAImageView bannerView;
    @NonNull
    public final MarqueeTextView contentText;

  @NonNull
  public final SVGAImageView svgaImageView;
    protected DialogVipRoomOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RectLayout rootLayout, SVGAImageView bannerView, MarqueeTextView contentText, SVGAImageView svgaImageView) {
        super(_bindingComponent, _root, _localFieldCount);
    this.svgaImageView = svgaImageView;
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.contentText = contentText;
    }
    @NonNull
    public static DialogVipRoomOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogVipRoomOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attachToRoot are passed through, so the inflated root can be added to the
        // given parent at once. A null parent inflates the root detached.
        return (DialogVipRoomOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_room_open, root, attachToRoot, bindingComponent);
    }
}
