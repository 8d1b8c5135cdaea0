/*
 * Declares a row binding around one AttentionRoomInfo. The room is kept in the bindable mRoomInfo
 * and replaced through the subclass's setRoomInfo, which also schedules the rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;

public abstract class ItemAttentionHomeBinding extends ViewDataBinding {
  /** The favourite room the row shows: its title and its owner's nick. */
  @Bindable
  protected AttentionRoomInfo mRoomInfo;

  protected ItemAttentionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted, and both text views then get null text.
   */
  public abstract void setRoomInfo(@Nullable AttentionRoomInfo roomInfo);
}
