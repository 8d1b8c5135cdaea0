/*
 * Builds the room settings binding from an inflated layout. A static table maps each view id to a
 * slot, mapBindings fills a 27-slot array from the root, and the private constructor casts those
 * slots into the parent's constructor. The layout has no variables or observed fields, so the
 * dirty-flag cycle only records that a first bind is due. executeBindings then clears that flag
 * without touching any view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public class ActivityRoomSettingBindingImpl extends ActivityRoomSettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    includedLayouts = null;
    // Slot numbers are the indexes into the bindings array read by the private constructor. Slot 0
    // holds the root layout, which is why numbering starts at 1 and the array has 27 entries.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title_bar, 1);
    viewIdMap.put(R.id.ll_room_header, 2);
    viewIdMap.put(R.id.room_header, 3);
    viewIdMap.put(R.id.ll_room_name, 4);
    viewIdMap.put(R.id.name_text, 5);
    viewIdMap.put(R.id.imageView2, 6);
    viewIdMap.put(R.id.ll_room_theme, 7);
    viewIdMap.put(R.id.label_layout, 8);
    viewIdMap.put(R.id.labels_text, 9);
    viewIdMap.put(R.id.labels_view, 10);
    viewIdMap.put(R.id.textView2, 11);
    viewIdMap.put(R.id.switch_room_lock, 12);
    viewIdMap.put(R.id.cl_room_password, 13);
    viewIdMap.put(R.id.tv_pwd_text, 14);
    viewIdMap.put(R.id.imageView3, 15);
    viewIdMap.put(R.id.ll_room_greeting, 16);
    viewIdMap.put(R.id.tv_greeting_text, 17);
    viewIdMap.put(R.id.cl_admin_manager, 18);
    viewIdMap.put(R.id.tv_empty_admin, 19);
    viewIdMap.put(R.id.admin_manager, 20);
    viewIdMap.put(R.id.black_layout, 21);
    viewIdMap.put(R.id.leave_mode_layout, 22);
    viewIdMap.put(R.id.vg_leave_mode, 23);
    viewIdMap.put(R.id.tv_leave_mode, 24);
    viewIdMap.put(R.id.tv_tips_leave_mode, 25);
    viewIdMap.put(R.id.switch_leave_mode, 26);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityRoomSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 must equal the highest slot in viewIdMap plus one. If it were smaller, the read of
    // bindings[26] (the leave-mode switch) in the private constructor would fall outside the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
  }
  private ActivityRoomSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields are declared, matching an onFieldChange that handles none. Each cast
    // must agree with the view class at that slot, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[20]
        , (LinearLayout) bindings[21]
        , (ConstraintLayout) bindings[18]
        , (ConstraintLayout) bindings[13]
        , (ImageView) bindings[6]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[9]
        , (LabelsView) bindings[10]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[5]
        , (ImageView) bindings[3]
        , (Switch) bindings[26]
        , (SwitchMaterial) bindings[12]
        , (TextView) bindings[11]
        , (TitleBar) bindings[1]
        , (TextView) bindings[19]
        , (TextView) bindings[17]
        , (TextView) bindings[24]
        , (TextView) bindings[14]
        , (TextView) bindings[25]
        , (ConstraintLayout) bindings[23]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag on the root layout; setRootTag then ties this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks a pending bind, and 0x1 is the only flag this binding sets.
      mDirtyFlags = 0x1L;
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
    // Returns true for every variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, so hasPendingBindings reports false after a bind pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
