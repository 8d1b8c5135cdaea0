/*
 * Concrete binding whose views come from mapBindings, which walks the given root and fills a
 * 12-slot array; the private constructor casts the slots and passes them up in the parent's
 * parameter order. The click listener is the only variable: setting it raises a dirty bit and
 * requests a rebind, and executeBindings later copies it onto six views. Dirty flags are read and
 * cleared under the object lock, so a change made during a pass is kept for the next one.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityAccountAddBindingImpl extends ActivityAccountAddBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-only views take slots 4 to 11. Slots 1 to 3 are the three views with binding expressions,
    // and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 4);
    sViewsWithIds.put(R.id.et_phone, 5);
    sViewsWithIds.put(R.id.et_password, 6);
    sViewsWithIds.put(R.id.code_layout, 7);
    sViewsWithIds.put(R.id.et_sms_code, 8);
    sViewsWithIds.put(R.id.btn_binder_true, 9);
    sViewsWithIds.put(R.id.btn_get_code, 10);
    sViewsWithIds.put(R.id.tv_switch_login, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1;
  public ActivityAccountAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the bindings array: the root plus eleven views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityAccountAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: btnSubmit comes first but reads slot 3, loginHint
    // reads slot 1, and tvLoginAction reads slot 2.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[8]
        , (com.bravatro.hanhan.base.TitleBar) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the layout-assigned tags on the three expression-bound views and on the root.
    this.submitButton.setTag(null);
    this.hintText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    // Schedules a first pass, so the listener field is applied even if setClickListener is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind and bit 0x1 means clickListener changed; assigning rather
        // than OR-ing drops the starting value of -1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the id routed to setClickListener; any other id returns false to signal that it was
    // not handled.
    if (17 == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the bindable field under the same id 17 before scheduling the rebind.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since 0 local fields were passed up, so field changes
    // never cause work.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears the flags under the lock; a setter running after this marks fresh
      // bits for the next pass.
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    // 0x3 covers both bits, so this runs after invalidateAll or setClickListener. The listener
    // goes to the three expression-bound views and to the three id-only buttons and text.
    if ((dirtyFlags & 0x3L) != 0) {

      this.submitButton.setOnClickListener(clickListener);
      this.hintText.setOnClickListener(clickListener);
      this.actionText.setOnClickListener(clickListener);
      this.btnBinderTrue.setOnClickListener(clickListener);
      this.btnGetCode.setOnClickListener(clickListener);
      this.tvSwitchLogin.setOnClickListener(clickListener);
    }
  }
}
