/*
 * Abstract base for a gift cell binding that exposes three views found by id: extraView,
 * rootLayout and selectedView. Callers can reach these views directly, and the generated subclass
 * passes them to this constructor from its bindings array.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final View extraView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View selectedView;

  protected ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View extraView,
      ConstraintLayout rootLayout,
      View selectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraView = extraView;
    this.rootLayout = rootLayout;
    this.selectedView = selectedView;
  }
}
