/*
 * Holds the avatar and nick views as public fields so callers can fill them directly; the subclass
 * finds the views and passes them to the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The personal page's header under the photo banner: the user's avatar and nick.
 */
public abstract class IncludePersonalHomepageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNick;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected IncludePersonalHomepageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNick = tvNick;
  }
}
