/*
 * Base type for a header layout containing a list; the list passed to the constructor is not
 * exposed as a field.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeadFragmentHotBinding extends ViewDataBinding {
  protected HeadFragmentHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
