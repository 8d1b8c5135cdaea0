/*
 * Holds typed references to the room-background layout's views, including an SVGA animation view
 * and a theme list, plus a bindable click listener. A subclass passes the five views in
 * constructor order and implements setClick. getClick returns the listener last stored in mClick,
 * which may be null.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityRoomBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final RecyclerView themeRecyclerView;

  /**
   * Meant to change through the subclass's setClick, which also raises the dirty flag. Assigning
   * it directly would skip that flag and the rebind request.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityRoomBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      ImageView previewImage,
      ConstraintLayout rootLayout,
      SVGAImageView svgaImage,
      RecyclerView themeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.previewImage = previewImage;
    this.rootLayout = rootLayout;
    this.svgaImage = svgaImage;
    this.themeRecyclerView = themeRecyclerView;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
