/*
 * Abstract binding type for a user card item that exposes an avatar ImageView and a see-more View;
 * the constructor stores both once, from views the subclass finds by id.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;

public abstract class ItemUserCardCircleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final View seeMoreView;

  protected ItemUserCardCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView,
      View seeMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.seeMoreView = seeMoreView;
  }
}
