/*
 * Base binding for a wheel member item that keeps only the root FrameLayout as a field. The
 * avatar, ring and position views passed to the constructor are not stored, and no variable is
 * declared.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ItemWheelMerberBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  protected ItemWheelMerberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, View ring, FrameLayout root, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
