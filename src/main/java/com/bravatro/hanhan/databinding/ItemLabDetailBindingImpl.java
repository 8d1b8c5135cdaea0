/*
 * Renders a name/value pair into two text views. setVariable or setPair stores the pair, sets
 * dirty bit 0x1 and asks for a rebind; executeBindings later copies pair.first into the unnamed
 * text view and pair.second into tvContent. invalidateAll sets bit 0x2 instead, so a full refresh
 * also rewrites both views. The dirty word is guarded by this object's lock because setters and
 * the binding pass may run on different threads.
 */
package com.bravatro.hanhan.databinding;

import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bravatro.hanhan.R;

public class ItemLabDetailBindingImpl extends ItemLabDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view needs an id-based slot, so all three views are found through their layout tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemLabDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, the name text at 1 and tvContent at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemLabDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvContent.setTag(null);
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
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 56 is BR.pair, the variable LabDetailActivity's adapter sets on each row
    if (56 == variableId) {
      // The cast is unchecked. A value that is not a Pair fails here with ClassCastException,
      // while null is stored and blanks both texts on the next pass.
      setPair((Pair<String, String>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPair(@Nullable Pair<String, String> pair) {
    this.mPair = pair;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Unlike a plain variable setter, this notifies listeners of the bindable property before it
    // schedules the rebind.
    notifyPropertyChanged(56);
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
    Pair<String, String> pair = mPair;
    // 0x3 covers both the pair bit and the full-refresh bit. For example, after setPair alone the
    // flags are 0x1, and 0x1 & 0x3 is nonzero, so both texts are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null pair gives null text to both views instead of throwing.
      TextViewBindingAdapter.setText(this.mboundView1, pair != null ? pair.first : null);
      TextViewBindingAdapter.setText(this.tvContent, pair != null ? pair.second : null);
    }
  }
}
