/*
 * Abstract base for a headwear item binding. It exposes five views passed in by the subclass:
 * civBigHead, civCornerHead (a CircleImageView), llPrice, llRoot (a RelativeLayout) and view. It
 * also holds the bound HeadWearInfo in mheadWear. setHeadWearInfo is left to the generated
 * subclass, and getHeadWearInfo returns mheadWear as last assigned, or null before any assignment.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

public abstract class ItemHeadWearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civBigHead;

  @NonNull
  public final CircleImageView civCornerHead;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final View view;

  @Bindable
  protected HeadWearInfo mheadWear;

  protected ItemHeadWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView civBigHead,
      CircleImageView civCornerHead,
      LinearLayout llPrice,
      RelativeLayout llRoot,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civBigHead = civBigHead;
    this.civCornerHead = civCornerHead;
    this.llPrice = llPrice;
    this.llRoot = llRoot;
    this.view = view;
  }

  public abstract void setHeadWearInfo(@Nullable HeadWearInfo headWearInfo);

  @Nullable
  public HeadWearInfo getHeadWearInfo() {
    return mheadWear;
  }
}
