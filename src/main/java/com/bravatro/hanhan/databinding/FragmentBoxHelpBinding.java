/*
 * Abstract data binding that exposes a layout's ScrollView and ImageView as final fields and
 * leaves all binding work to a concrete subclass.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBoxHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The subclass calls this after mapping the views, and the local field count is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentBoxHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImage, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.scrollView = scrollView;
  }
}
