/*
 * Binds the add-info layout: the constructor maps the inflated views into a thirteen-slot array,
 * passes slots 1 to 6 to the base class as the public views and keeps slots 7 to 12 as plain
 * views. The click handler is the only variable; setting it records dirty bit 0x1 and requests a
 * rebind. executeBindings then takes the bits under the lock and puts the handler on the six views
 * in slots 7 to 12. mDirtyFlags is only touched under the lock.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import android.widget.ImageView;

public class ActivityAddinfo2BindingImpl extends ActivityAddinfo2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_view, 1);
    sViewsWithIds.put(R.id.birth_view, 2);
    sViewsWithIds.put(R.id.code_view, 3);
    sViewsWithIds.put(R.id.man_selected_view, 4);
    sViewsWithIds.put(R.id.nick_view, 5);
    sViewsWithIds.put(R.id.woman_selected_view, 6);
    // Slots 7 to 12 (tv_birth through civ_avatar) are the views that take the click handler; each
    // number must match the cast of that index in the private constructor, or the wrong view is
    // bound.
    sViewsWithIds.put(R.id.tv_birth, 7);
    sViewsWithIds.put(R.id.ok_btn, 8);
    sViewsWithIds.put(R.id.tv_random_name, 9);
    sViewsWithIds.put(R.id.rb_man, 10);
    sViewsWithIds.put(R.id.rb_woman, 11);
    sViewsWithIds.put(R.id.civ_avatar, 12);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View mboundView7;
  @NonNull
  private final View mboundView8;
  @NonNull
  private final View mboundView9;
  @NonNull
  private final View mboundView10;
  @NonNull
  private final View mboundView11;
  @NonNull
  private final View mboundView12;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityAddinfo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root in slot 0 and the twelve ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityAddinfo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (View) bindings[7];
    this.mboundView8 = (View) bindings[8];
    this.mboundView9 = (View) bindings[9];
    this.mboundView10 = (View) bindings[10];
    this.mboundView11 = (View) bindings[11];
    this.mboundView12 = (View) bindings[12];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything; this is called from the constructor, so
      // hasPendingBindings is true until the first pass.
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
    // Variable id 17 maps to the click handler; any other id returns false.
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
    // Notifies observers of the variable first, then schedules the pass that applies it.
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
    // Mask 0x3: a new handler alone leaves flags at 0x1, and 0x1 & 0x3 = 1, so the six views are
    // updated; with flags at 0 nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView7.setOnClickListener(clickHandler);
      this.mboundView8.setOnClickListener(clickHandler);
      this.mboundView9.setOnClickListener(clickHandler);
      this.mboundView10.setOnClickListener(clickHandler);
      this.mboundView11.setOnClickListener(clickHandler);
      this.mboundView12.setOnClickListener(clickHandler);
    }
  }
}
