/*
 * Binds the add-member search layout: the constructor maps the inflated views into an eight-slot
 * array, passes slots 1 to 3 to the base class and keeps slots 4 to 7 as plain views. Setting the
 * click handler marks bit 0x1 and requests a rebind; executeBindings then copies the dirty bits,
 * clears them and puts the handler on those four views. mDirtyFlags is only read and written under
 * the lock.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;

public class ActivityAddTeamMemberSearchListBindingImpl extends ActivityAddTeamMemberSearchListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clear_icon, 1);
    sViewsWithIds.put(R.id.result_list, 2);
    sViewsWithIds.put(R.id.search_input, 3);
    // Slots 4 to 7 are the views that take clicks; each number must agree with the cast of the
    // same index in the private constructor.
    sViewsWithIds.put(R.id.tv_search, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.iv_clear_text, 6);
    sViewsWithIds.put(R.id.btn_confirm, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View mboundView4;
  @NonNull
  private final View mboundView5;
  @NonNull
  private final View mboundView6;
  @NonNull
  private final View mboundView7;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityAddTeamMemberSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root in slot 0 plus the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAddTeamMemberSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        , (EditText) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView5 = (View) bindings[5];
    this.mboundView6 = (View) bindings[6];
    this.mboundView7 = (View) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full rebind is bit 0x2; the constructor calls this method, so the binding reports
      // pending work until the first executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 17 is the only one handled; other ids return false.
    if (17 == variableId) {
      setClickHandler((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable OnClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickHandler = this.mClickHandler;
    // Either bit triggers the update: with flags 0x2 from invalidateAll, 0x2 & 0x3 is 2, so all
    // four views get the current handler, null included.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView4.setOnClickListener(clickHandler);
      this.mboundView5.setOnClickListener(clickHandler);
      this.mboundView6.setOnClickListener(clickHandler);
      this.mboundView7.setOnClickListener(clickHandler);
    }
  }
}
