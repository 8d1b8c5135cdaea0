/*
 * Concrete binding for an account list row that maps five view slots. Slot 0 is the root
 * ConstraintLayout, and slots 1 to 4 are found by id and passed to the base constructor in its
 * parameter order. setVariable accepts id 3 as a UserLoginBean, and executeBindings only resets
 * mDirtyFlags to 0 under the lock.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.UserLoginBean;

public class ItemChangeAccountListBindingImpl extends ItemChangeAccountListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = null;
    // The four ids map to slots 1 to 4, so mapBindings needs 5 slots counting the root at 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.tv_user_name, 2);
    sViewsWithIds.put(R.id.tv_user_id, 3);
    sViewsWithIds.put(R.id.ic_current_user, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemChangeAccountListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
  }

  private ItemChangeAccountListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[4] (ic_current_user) goes first and bindings[2] (tv_user_name) goes last, matching
    // the base parameters icCurrentUser, avatarImageview, tvUserId and tvUserName.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Only the root is tag-mapped, so it alone has its tag cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setUser((UserLoginBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUser(@Nullable UserLoginBean user) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags makes hasPendingBindings return false until invalidateAll sets bit 0x2
      // again.
      mDirtyFlags = 0;
    }
  }
}
