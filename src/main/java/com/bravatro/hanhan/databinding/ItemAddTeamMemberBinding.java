/*
 * Declares the row binding for one FamilyMemberInfo. setMemberInfo, implemented by the subclass,
 * stores it in mMemberInfo and triggers a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;

public abstract class ItemAddTeamMemberBinding extends ViewDataBinding {
  /** The family member the row offers for the group. */
  @Bindable
  protected FamilyMemberInfo mMemberInfo;

  protected ItemAddTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed and binds the row's avatar url and name as null.
   */
  public abstract void setMemberInfo(@Nullable FamilyMemberInfo memberInfo);
}
