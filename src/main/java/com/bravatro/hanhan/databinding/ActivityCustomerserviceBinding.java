/*
 * Base binding for a layout with a fragment container and a title bar; it keeps neither view in a
 * field, so it exposes only what ViewDataBinding itself provides.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.FitSystemLinearLayout;

public abstract class ActivityCustomerserviceBinding extends ViewDataBinding {
  protected ActivityCustomerserviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FitSystemLinearLayout llFragmentContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
