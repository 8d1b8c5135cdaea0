/*
 * Abstract binding for a row whose one named child is a CircleImageView with id avatar, exposed as
 * the final field avatar and set once by the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ListItemFriendBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  protected ListItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }
}
