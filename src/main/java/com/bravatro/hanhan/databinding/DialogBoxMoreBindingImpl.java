/*
 * Implements the dialog binding with two switches and five clickable items. The constructor maps
 * seven ids: slots 1 and 2 are the switches passed to the superclass, and slots 3 to 7 are kept as
 * private View fields. setClickListener, or setVariable with id 17, stores a listener and sets bit
 * 0x1. executeBindings then assigns that one listener to all five private views; the switches get
 * nothing from this class.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;

public class DialogBoxMoreBindingImpl extends DialogBoxMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.anim_switch, 1);
    sViewsWithIds.put(R.id.banner_switch, 2);
    // Ids in slots 3 to 7 are not public fields. They are reached only through the mboundView3 to
    // mboundView7 fields that executeBindings sets listeners on.
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.tv_get_magic, 4);
    sViewsWithIds.put(R.id.tv_help, 5);
    sViewsWithIds.put(R.id.tv_record, 6);
    sViewsWithIds.put(R.id.tv_repot, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * The iv_close view (slot 3), typed only as View because only setOnClickListener is needed.
   */
  @NonNull
  private final View mboundView3;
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

  public DialogBoxMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root, the two switches and the five clickable views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogBoxMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SwitchCompat) bindings[1]
        , (SwitchCompat) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 3 to 7 are cast to plain View, so these fields accept any view type used in the
    // layout.
    this.mboundView3 = (View) bindings[3];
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
      // 0x2 is the full-refresh bit and 0x1 the listener bit. Assigning 0x2 drops the initial -1.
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
    // Id 17 goes to setClickListener. Any other id returns false and stores nothing.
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
      // ORed so that a pending full refresh is kept along with the listener change.
      mDirtyFlags |= 0x1L;
    }
    // Announces property 17 to property-change callbacks, the same id that setVariable accepts.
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
    // 0x3 matches either a new listener (0x1) or a full refresh (0x2). On the first pass after the
    // constructor, the current listener, which is null if none was set, goes on all five views.
    if ((dirtyFlags & 0x3L) != 0) {
      // The same listener instance is shared by all five views.
      this.mboundView3.setOnClickListener(clickListener);
      this.mboundView4.setOnClickListener(clickListener);
      this.mboundView5.setOnClickListener(clickListener);
      this.mboundView6.setOnClickListener(clickListener);
      this.mboundView7.setOnClickListener(clickListener);
    }
  }
}
