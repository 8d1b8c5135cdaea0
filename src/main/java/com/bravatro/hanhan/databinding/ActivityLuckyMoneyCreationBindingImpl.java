/*
 * Binds a large form layout. Its id table maps 29 views into slots 1–29 of the array that
 * mapBindings fills; 28 of them go to the parent's constructor, while slot 29, a Button, stays
 * private as the only view this class writes to. The listener is kept in the inherited
 * clickListener field and flagged with bit 0x1. executeBindings re-applies it to that Button
 * whenever the click bit or the full-refresh bit 0x2 is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public class ActivityLuckyMoneyCreationBindingImpl extends ActivityLuckyMoneyCreationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number must match the bindings[] index cast in the private constructor; those
    // casts are fixed, so an id placed on a widget of another type throws ClassCastException at
    // construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_submit, 1);
    sViewsWithIds.put(R.id.et_message, 2);
    sViewsWithIds.put(R.id.et_count, 3);
    sViewsWithIds.put(R.id.et_money, 4);
    sViewsWithIds.put(R.id.title_bar, 5);
    sViewsWithIds.put(R.id.tv_count, 6);
    sViewsWithIds.put(R.id.tv_count_hint, 7);
    sViewsWithIds.put(R.id.tv_count_left, 8);
    sViewsWithIds.put(R.id.tv_money, 9);
    sViewsWithIds.put(R.id.tv_message, 10);
    sViewsWithIds.put(R.id.tv_receive, 11);
    sViewsWithIds.put(R.id.tv_total_label, 12);
    sViewsWithIds.put(R.id.tv_total, 13);
    sViewsWithIds.put(R.id.tv_notice, 14);
    sViewsWithIds.put(R.id.tv_title, 15);
    sViewsWithIds.put(R.id.tv_submit_hint, 16);
    sViewsWithIds.put(R.id.tv_footer, 17);
    sViewsWithIds.put(R.id.et_greetings, 18);
    sViewsWithIds.put(R.id.header_view, 19);
    sViewsWithIds.put(R.id.tv_amount, 20);
    sViewsWithIds.put(R.id.tv_amount_money_name, 21);
    sViewsWithIds.put(R.id.tv_count_limit_tip, 22);
    sViewsWithIds.put(R.id.tv_member_count, 23);
    sViewsWithIds.put(R.id.tv_remain_coin, 24);
    sViewsWithIds.put(R.id.tv_return_tip, 25);
    sViewsWithIds.put(R.id.tv_service_fee, 26);
    sViewsWithIds.put(R.id.tv_service_rate, 27);
    sViewsWithIds.put(R.id.tv_total_money_name, 28);
    sViewsWithIds.put(R.id.btn_ready_to_send, 29);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final Button mboundView29;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityLuckyMoneyCreationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 slots: the root at 0 plus mapped ids 1 through 29.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private ActivityLuckyMoneyCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        , (TitleBar) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (EditText) bindings[18]
        , (TitleBar) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // btn_ready_to_send is the one mapped view kept outside the parent's fields; it is the
    // listener's target in executeBindings.
    this.mboundView29 = (Button) bindings[29];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first scheduled pass sees mboundView29 set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means refresh everything and the listener's own bit is 0x1, so a fresh binding starts
      // with only the full-refresh bit pending.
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
    // Only id 17 is accepted; any other id returns false and leaves the binding unchanged.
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
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    // requestRebind schedules the pass instead of running it, so several setter calls made before
    // it runs collapse into one executeBindings.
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
    View.OnClickListener clickListener = this.clickListener;
    // 0x3 covers both the click bit and the full-refresh bit: a mask of 0x1 after setClickListener
    // or 0x2 after invalidateAll both give a non-zero result, so in either case the Button gets
    // the current listener, which may be null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView29.setOnClickListener(clickListener);
    }
  }
}
