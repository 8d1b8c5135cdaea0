/*
 * Holds the one labels view of a label-list row as a public field so callers can fill it directly.
 * The layout carries no variables.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.donkingliang.labels.LabelsView;

public abstract class ItemLabelListBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView key;

  protected ItemLabelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelsView key) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
  }
}
