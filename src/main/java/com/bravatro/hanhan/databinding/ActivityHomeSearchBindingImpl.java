/*
 * Binds a layout with seven id-mapped views and one click listener. The first five slots become
 * public fields, while slots 6 and 7 are kept privately and only receive the listener. setClick
 * sets bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears these bits, then
 * attaches the listener to both private views when either bit was set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.SearchLabelLayout;

public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.label_layout, 2);
    sViewsWithIds.put(R.id.search_edit, 3);
    sViewsWithIds.put(R.id.tab_indicator, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.iv_back, 6);
    // Ids 6 and 7 are mapped only so that the listener can be attached to them; they are not
    // exposed as fields.
    sViewsWithIds.put(R.id.tv_search, 7);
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

  public ActivityHomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityHomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The SlidingTabLayout cast uses the fully qualified name; slots 1 to 5 must follow the
    // superclass parameter order.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (SearchLabelLayout) bindings[2]
        , (EditText) bindings[3]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
        , (ViewPager) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Typed as plain View, since only setOnClickListener is called on these views.
    this.mboundView6 = (View) bindings[6];
    this.mboundView7 = (View) bindings[7];
    setRootTag(root);
    // Bit 0x2 ensures the first pass runs the listener block, which sets a null listener if
    // setClick has not been called yet.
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
    // Id 17 is the only accepted variable. A wrong-typed value throws ClassCastException, and
    // other ids return false.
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
      // ORing keeps a pending 0x2 from invalidateAll.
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
    View.OnClickListener click = this.mClick;
    // Example: a setClick after the first pass leaves the flags at 0x1; 0x1 & 0x3 = 1, so both
    // views receive the new listener in the next pass.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView6.setOnClickListener(click);
      this.mboundView7.setOnClickListener(click);
    }
  }
}
