/*
 * Binding for the collection-room dialog. The constructor maps six slots: slots 1 to 3 go to the
 * public avatar, id and title fields, while the root layout, the view with id root and
 * tv_collection are kept privately. It then tags the root and invalidates. setClickListener stores
 * the listener and sets bit 0x1, and executeBindings clears the bits and puts the listener on
 * slots 4 and 5 if 0x1 or 0x2 was set.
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
import com.bravatro.hanhan.ui.widget.AvatarView;

public class DialogCollectionRoomBindingImpl extends DialogCollectionRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_view, 1);
    sViewsWithIds.put(R.id.id_text, 2);
    sViewsWithIds.put(R.id.title_view, 3);
    // R.id.root is a child view mapped to slot 4; the dialog's root layout is the separate slot 0.
    sViewsWithIds.put(R.id.root, 4);
    sViewsWithIds.put(R.id.tv_collection, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View mboundView4;
  @NonNull
  private final View mboundView5;

  // dirty flag
  private long mDirtyFlags = -1;

  public DialogCollectionRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 for the root layout plus the five indices 1 to 5 listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogCollectionRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AvatarView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView5 = (View) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if ((dirtyFlags & 0x3L) != 0) {
      // Both mapped views receive the same listener, so it must distinguish them itself. With bits
      // at 0x2 after construction, 0x2 & 0x3 = 2, so this runs on the first pass even while the
      // listener is still null.
      this.mboundView4.setOnClickListener(clickListener);
      this.mboundView5.setOnClickListener(clickListener);
    }
  }
}
