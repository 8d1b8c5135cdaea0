/*
 * Exposes the guest and manager state views of a link-line row as plain View fields set once by
 * the constructor. No variables are declared, so callers change these views themselves.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListFmLinkLineBinding extends ViewDataBinding {
  @NonNull
  public final View guestRoleState;

  @NonNull
  public final View managerRoleState;

  protected ItemListFmLinkLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guestRoleState,
      View managerRoleState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestRoleState = guestRoleState;
    this.managerRoleState = managerRoleState;
  }
}
