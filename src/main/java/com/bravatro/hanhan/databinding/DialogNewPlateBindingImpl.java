/*
 * Concrete binding for the new-plate dialog. mapBindings fills a 5-slot array; slots 1 and 2 go to
 * the base fields, while the root, the close view (slot 3) and the tv_true view (slot 4) stay
 * private here. Dirty bits are 0x1 for the listener, 0x2 for the plate and 0x4 for a full rebind.
 * executeBindings applies the listener to the two private views when bit 0x1 or 0x4 is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;

public class DialogNewPlateBindingImpl extends DialogNewPlateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.plate_input, 1);
    sViewsWithIds.put(R.id.submit_button, 2);
    sViewsWithIds.put(R.id.close_image, 3);
    // Slots 3 and 4 have no base field but are kept because executeBindings sets their click
    // listener.
    sViewsWithIds.put(R.id.tv_true, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View mboundView3;
  @NonNull
  private final View mboundView4;

  // dirty flag
  private long mDirtyFlags = -1;

  public DialogNewPlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogNewPlateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView4 = (View) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Only the listener can be set by id. The plate has no branch, so setVariable returns false
    // for any other id and setPlate is called directly.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setPlate(@Nullable MyPlateInfo plate) {
    this.mPlate = plate;
    synchronized(this) {
      // Unlike setClickListener, this sends no property notification, and bit 0x2 lies outside the
      // mask that executeBindings tests.
      mDirtyFlags |= 0x2L;
    }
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
    // 0x5 combines bits 0x1 and 0x4. The first pass after construction (flags 0x4) and each
    // setClickListener attach the listener, while a plate-only change with flags 0x2 skips this
    // block.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView3.setOnClickListener(clickListener);
      this.mboundView4.setOnClickListener(clickListener);
    }
  }
}
