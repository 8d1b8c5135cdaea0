/*
 * Binds a layout whose id table maps seven views: the first five go to the parent's fields, and
 * slots 6 and 7 stay private as the click listener's targets. setClickListener stores the
 * listener, sets dirty bit 0x1 and schedules a rebind. executeBindings snapshots and clears the
 * mask under a lock, then re-applies the listener to both private views when the click bit or the
 * full-refresh bit 0x2 is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import com.bravatro.hanhan.ui.widget.SuperEditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;

public class ActivityModifyPwdBindingImpl extends ActivityModifyPwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.confirm_pwd_edit, 1);
    sViewsWithIds.put(R.id.current_pwd_edit, 2);
    sViewsWithIds.put(R.id.current_pwd_line, 3);
    sViewsWithIds.put(R.id.new_pwd_edit, 4);
    sViewsWithIds.put(R.id.submit_button, 5);
    sViewsWithIds.put(R.id.btn_commit, 6);
    // btn_commit and btn_forget take slots 6 and 7, which are read back as mboundView6 and
    // mboundView7.
    sViewsWithIds.put(R.id.btn_forget, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View mboundView6;
  @NonNull
  private final View mboundView7;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityModifyPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus the seven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityModifyPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SuperEditText) bindings[1]
        , (SuperEditText) bindings[2]
        , (View) bindings[3]
        , (SuperEditText) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (View) bindings[6];
    this.mboundView7 = (View) bindings[7];
    setRootTag(root);
    // Called after every field is assigned, so the first scheduled pass finds both private views
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets the mask from the initial -1 to just the full-refresh bit.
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
    if (17 == variableId) {
      setClickListener((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // OR keeps an earlier full-refresh request pending alongside the new click bit, for example
      // 0x2 | 0x1 = 0x3.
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
    View.OnClickListener clickListener = this.mClickListener;
    // 0x3 is the click bit plus the full-refresh bit. Both views get the same listener, and
    // passing null removes whatever listener was set before.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView6.setOnClickListener(clickListener);
      this.mboundView7.setOnClickListener(clickListener);
    }
  }
}
