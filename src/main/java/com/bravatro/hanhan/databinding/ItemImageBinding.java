/*
 * Abstract binding base for a single-image item, exposing the ImageView and holding the bound
 * image URL for a subclass to set and render.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Bindable URL; the subclass reads it when it next binds.
   */
  @Bindable
  protected String mImageUrl;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
