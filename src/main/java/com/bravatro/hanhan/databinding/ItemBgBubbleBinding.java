/*
 * Declares a row binding around one BubbleInfo. It is kept in the bindable mBubbleInfo and
 * replaced by the subclass's setBubbleInfo, which also schedules the rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;

public abstract class ItemBgBubbleBinding extends ViewDataBinding {
  @Bindable
  protected BubbleInfo mBubbleInfo;

  protected ItemBgBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted, and the picture url and name then bind as null.
   */
  public abstract void setBubbleInfo(@Nullable BubbleInfo bubbleInfo);
}
