/*
 * Abstract binding for a tips card with three text views; it accepts the views but keeps none, so
 * they are reachable only through the root.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSubcribeOpenLiveTipsBinding extends ViewDataBinding {
  protected ViewSubcribeOpenLiveTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView msg, TextView tvEnterRoom, TextView tvIgnore) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
