/*
 * Exposes the avatar and nickname views of a following-list row as public fields. The concrete
 * subclass binds the avatar from a user variable, and the nickname is left for callers to fill.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.ui.widget.AvatarView;

public abstract class ItemMsgFollowingRvBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView tvNick;

  protected ItemMsgFollowingRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView,
      TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.tvNick = tvNick;
  }
}
