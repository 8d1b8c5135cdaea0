/*
 * Base binding for a blacklist row; its constructor receives the avatar, name and tv views but
 * keeps none of them in fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFriendBlackListManageBinding extends ViewDataBinding {
  protected ItemFriendBlackListManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvName, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
