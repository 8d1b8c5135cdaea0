/*
 * Holds typed references to the six views of a background-item layout and one bindable BgInfo
 * value. A concrete subclass supplies setBgInfo, which stores the value that getBgInfo returns.
 * The constructor only assigns the views handed to it, so each view field is set once and never
 * changes.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

public abstract class ItemMyBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDynaic;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView ivTryDrive;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView tvTryDrive;

  @NonNull
  public final View viewSelect;

  @Bindable
  protected BgInfo bgInfo;

  protected ItemMyBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDynaic,
      ImageView bgImage,
      ImageView ivTryDrive,
      CardView cardView,
      ImageView tvTryDrive,
      View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDynaic = ivDynaic;
    this.bgImage = bgImage;
    this.ivTryDrive = ivTryDrive;
    this.cardView = cardView;
    this.tvTryDrive = tvTryDrive;
    this.viewSelect = viewSelect;
  }

  public abstract void setBgInfo(@Nullable BgInfo bgInfo);

  @Nullable
  public BgInfo getBgInfo() {
    return bgInfo;
  }
}
