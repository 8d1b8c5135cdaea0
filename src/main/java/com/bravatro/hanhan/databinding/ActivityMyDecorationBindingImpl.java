/*
 * Wires the decoration layout's views to their binding and applies the click listener to the view
 * with id iv_close. The constructor maps the inflated tree into a five-slot array, hands slots 1
 * to 3 to the parent, keeps the root and slot 4 itself, then invalidates everything. setClick and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and pushes the listener when either bit is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;
import com.bravatro.hanhan.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ActivityMyDecorationBindingImpl extends ActivityMyDecorationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each number is an index into the array mapBindings returns, and the constructor's casts read
    // those same indices. A renumbered entry must be matched there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.car_detail_stub, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * The view with id iv_close has no public field. executeBindings sets its click listener.
   */
  @NonNull
  private final View mboundView4;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityMyDecorationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root at index 0 plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMyDecorationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , new ViewStubProxy((android.view.ViewStub) bindings[1])
        , (SlidingTabLayout) bindings[2]
        , (ViewPager) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (View) bindings[4];
    // Gives the stub proxy this binding as its containing binding before the stub is inflated.
    this.carDetailStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 marks a listener change and 0x2 a full refresh. Assigning instead of OR-ing is
      // enough, since 0x2 alone already passes executeBindings's 0x3 mask.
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
      setClick((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable OnClickListener click) {
    this.mClick = click;
    synchronized(this) {
      // OR keeps any pending full-refresh bit. For example, flags of 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 17, the same id setVariable accepts for this listener.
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
      // Copying and then zeroing under the lock means a setClick that runs during this call marks
      // a fresh bit and gets its own rebind, instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener click = this.mClick;
    // Mask 0x3 covers both the listener bit and the refresh bit. After the constructor's
    // invalidateAll the flags are 0x2, so the first run applies the listener even while it is
    // still null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView4.setOnClickListener(click);
    }
  }
}
