/*
 * Abstract binding type for a topic list row that exposes its ImageView; the subclass finds that
 * view and passes it to the constructor, which stores it once.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected ItemTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
