/*
 * Binds a layout with eleven views found by id under a root LinearLayout, and wires one click
 * listener to six of them. The constructor maps twelve slots, passes slots 1 to 11 to the parent
 * and calls invalidateAll. setClick marks dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock, then assigns the current listener
 * when either bit was set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;

public class ActivityAudiorecordBindingImpl extends ActivityAudiorecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers fix the indices the private constructor casts: R.id.chronometer is slot 1
    // and R.id.tv_status is slot 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chronometer, 1);
    sViewsWithIds.put(R.id.cl_record_bg, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.iv_record, 4);
    sViewsWithIds.put(R.id.iv_stop_record, 5);
    sViewsWithIds.put(R.id.iv_try_listen, 6);
    sViewsWithIds.put(R.id.record_mask, 7);
    sViewsWithIds.put(R.id.record_progress, 8);
    sViewsWithIds.put(R.id.tv_record_save, 9);
    sViewsWithIds.put(R.id.tv_retry_record, 10);
    sViewsWithIds.put(R.id.tv_status, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityAudiorecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0 plus the eleven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityAudiorecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Chronometer) bindings[1]
        , (View) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (View) bindings[7]
        , (ProgressBar) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Only id 17 is accepted, and it is routed to setClick.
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
    // The listener is read once, so all six views receive the same instance; a null listener
    // removes their click handling.
    View.OnClickListener click = this.mClick;
    // Mask 0x3 covers both bits: after setClick alone the flags are 0x1, 0x1 & 0x3 is nonzero, so
    // the listener is reassigned; the first bind after construction has 0x2 and does the same.
    if ((dirtyFlags & 0x3L) != 0) {
      // ivBack, clRecordBg, chronometer, recordProgress and tvStatus get no listener from this
      // binding.
      this.recordMask.setOnClickListener(click);
      this.ivRecord.setOnClickListener(click);
      this.ivStopRecord.setOnClickListener(click);
      this.ivTryListen.setOnClickListener(click);
      this.tvRetryRecord.setOnClickListener(click);
      this.tvRecordSave.setOnClickListener(click);
    }
  }
}
