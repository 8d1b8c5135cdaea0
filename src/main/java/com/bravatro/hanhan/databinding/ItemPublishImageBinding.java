/*
 * Base class holding the add-photo layout, delete button and image view of an image item as public
 * final fields; a subclass finds the views and passes them in, and the local field count goes on
 * to ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPublishImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPhotoLayout;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView imageView;

  protected ItemPublishImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addPhotoLayout,
      ImageView deleteButton,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoLayout = addPhotoLayout;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
  }
}
