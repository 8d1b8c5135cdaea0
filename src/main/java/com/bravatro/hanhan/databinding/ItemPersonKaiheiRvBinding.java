/*
 * Declares the base binding for a row with an icon and a circular avatar. The constructor passes
 * the component, root and local field count to ViewDataBinding and stores the two views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.home.PersonKaiheiModel;

public abstract class ItemPersonKaiheiRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CircleImageView avatarImage;

  @Bindable
  protected PersonKaiheiModel mPersonKaiheiModel;

  protected ItemPersonKaiheiRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, CircleImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.avatarImage = avatarImage;
  }
}
