/*
 * Connects the registration layout's eleven id-mapped views to their typed fields and keeps a
 * click-listener variable. The constructor maps the inflated tree into a twelve-slot array, passes
 * slots 1 to 11 to the parent in order, clears the root tag and invalidates. setVariable routes id
 * 17 to setClickListener, which stores the listener, marks a dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags without touching any view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each number is the view's index in the mapped array, and the constructor casts bindings[1]
    // through bindings[11] by these indices. Reordering entries here without the casts would hand
    // a view to the wrong parameter or throw ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_code_text_view, 1);
    sViewsWithIds.put(R.id.login_text_view, 2);
    sViewsWithIds.put(R.id.root_layout, 3);
    sViewsWithIds.put(R.id.first_edit_text, 4);
    sViewsWithIds.put(R.id.second_edit_text, 5);
    sViewsWithIds.put(R.id.third_edit_text, 6);
    sViewsWithIds.put(R.id.password_show_image_view, 7);
    sViewsWithIds.put(R.id.user_image_view, 8);
    sViewsWithIds.put(R.id.title_bar, 9);
    sViewsWithIds.put(R.id.verify_text_view, 10);
    sViewsWithIds.put(R.id.register_text_view, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: index 0 for the root plus the eleven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (TitleBar) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the first rebind sees a fully built object. The
    // flags go from -1 to 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites whatever was pending, including the initial -1, with the full-refresh bit
      // alone.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any pending bit, listener or refresh, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 17 is the listener's property id. An object of the wrong type throws ClassCastException at
    // this cast, and any other id returns false.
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
      // OR preserves a pending 0x2, so the flags read 0x3 if the listener is set before the first
      // bind runs.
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
      // Reset while holding the lock, so a setter's bit raised before this point is consumed here,
      // and one raised after it survives for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
