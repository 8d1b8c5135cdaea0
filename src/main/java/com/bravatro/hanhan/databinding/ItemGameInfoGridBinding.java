/*
 * Base binding for a game info grid item; it exposes no views and holds only the GameInfo that a
 * subclass binds.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bean.GameInfo;

public abstract class ItemGameInfoGridBinding extends ViewDataBinding {
  @Bindable
  protected GameInfo mGameInfo;

  protected ItemGameInfoGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
