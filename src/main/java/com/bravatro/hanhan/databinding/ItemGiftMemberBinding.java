/*
 * Abstract base for a gift recipient cell. It holds the avatar, label and selection icon views
 * found by id, plus the bound RoomQueueInfo in mQueueInfo. setQueueInfo is left to the generated
 * subclass, and getQueueInfo returns mQueueInfo as last assigned, or null before any assignment.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;

public abstract class ItemGiftMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView selectedIcon;

  @Bindable
  protected RoomQueueInfo mQueueInfo;

  protected ItemGiftMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage,
      TextView labelText,
      ImageView selectedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.labelText = labelText;
    this.selectedIcon = selectedIcon;
  }

  public abstract void setQueueInfo(@Nullable RoomQueueInfo queueInfo);

  @Nullable
  public RoomQueueInfo getQueueInfo() {
    return mQueueInfo;
  }
}
