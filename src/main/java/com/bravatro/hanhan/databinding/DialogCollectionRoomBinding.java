/*
 * Exposes the avatar, id and title views of the collection-room dialog plus one click listener
 * variable. The subclass constructor fills the three view fields once and implements
 * setClickListener. getClickListener returns the stored listener, or null if none was set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.ui.widget.AvatarView;

public abstract class DialogCollectionRoomBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView titleView;

  /**
   * Bound only to views the subclass keeps private, not to the three public fields.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected DialogCollectionRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView,
      TextView idText,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.idText = idText;
    this.titleView = titleView;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}
