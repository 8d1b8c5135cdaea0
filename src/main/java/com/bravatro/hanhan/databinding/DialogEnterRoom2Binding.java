/*
 * Exposes a single View named animView from the second enter-room dialog layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEnterRoom2Binding extends ViewDataBinding {
  @NonNull
  public final View animView;

  protected DialogEnterRoom2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View animView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
  }
}
