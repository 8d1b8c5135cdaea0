/*
 * Abstract binding type for a topic search item with no exposed views or variables; its
 * constructor forwards to ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopicSearchBinding extends ViewDataBinding {
  protected ItemTopicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
