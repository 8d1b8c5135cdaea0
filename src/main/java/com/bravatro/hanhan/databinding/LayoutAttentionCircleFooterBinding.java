/*
 * Base binding for the attention circle footer that exposes no view fields and passes its
 * arguments straight to ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAttentionCircleFooterBinding extends ViewDataBinding {
  protected LayoutAttentionCircleFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
