/*
 * Declares a row binding for one BgInfo held in the bindable mBgInfo. The subclass setter stores
 * it and schedules the picture, name and price refresh.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

public abstract class ItemBgBinding extends ViewDataBinding {
  @Bindable
  protected BgInfo mBgInfo;

  protected ItemBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBgInfo(@Nullable BgInfo bgInfo);
}
