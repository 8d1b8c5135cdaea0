/*
 * Binds a layout with a LinearLayout root and ten mapped views, handing all ten to the parent's
 * fields through the private constructor. One long mask tracks state: setClick sets bit 0x1,
 * invalidateAll resets it to 0x2, and executeBindings takes and clears the mask under a lock
 * without writing to the views.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public class ActivityLuckyMoneyDetailBindingImpl extends ActivityLuckyMoneyDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // After the root in slot 0, slots 1–10 line up one-to-one with the parent's constructor
    // parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.header_view, 2);
    sViewsWithIds.put(R.id.layout_not_received, 3);
    sViewsWithIds.put(R.id.layout_received, 4);
    sViewsWithIds.put(R.id.rv_members, 5);
    sViewsWithIds.put(R.id.tv_message, 6);
    sViewsWithIds.put(R.id.tv_money_name, 7);
    sViewsWithIds.put(R.id.tv_nick, 8);
    sViewsWithIds.put(R.id.tv_received_amount, 9);
    sViewsWithIds.put(R.id.tv_sub_title, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityLuckyMoneyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 11 equals the root plus the ten mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityLuckyMoneyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (com.bravatro.hanhan.base.TitleBar) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping, then setRootTag records this binding on root so
    // it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing discards the constructor-time -1 and leaves only the
      // full-refresh bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any pending bit counts, so this stays true after setClick until executeBindings has run.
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
      // The lock guards only the mask; mClick itself is written before it, outside the lock.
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
      // Setting the mask to 0 under the lock makes hasPendingBindings report false once this pass
      // has begun.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
