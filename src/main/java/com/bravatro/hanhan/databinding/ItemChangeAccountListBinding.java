/*
 * Abstract base for an account list row; its constructor takes four views but passes only the
 * component, root and local field count to ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChangeAccountListBinding extends ViewDataBinding {
  protected ItemChangeAccountListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icCurrentUser, ImageView avatarImageview,
      TextView tvUserId, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
