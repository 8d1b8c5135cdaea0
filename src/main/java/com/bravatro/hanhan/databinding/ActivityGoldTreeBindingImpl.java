/*
 * Finds 30 views of the layout, hands them to the base binding and keeps one click listener
 * applied to the views in slots 0 to 9. setClickListener records the listener and sets bit 0x2,
 * and invalidateAll sets bit 0x4. A scheduled executeBindings takes and clears the flags,
 * reapplying the listener when either bit was set. The constructor ends with invalidateAll, so a
 * first pass runs before any listener is given.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.PrizeCover;
import com.bravatro.hanhan.avroom.goldbox.PrizeView;
import com.bravatro.hanhan.ui.widget.DMTextView;

public class ActivityGoldTreeBindingImpl extends ActivityGoldTreeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set at start; the constructor's invalidateAll overwrites it with 0x4 before any
   * pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids use slots 10 to 29. Slots 1 to 9 are the listener targets, which are not looked up by id
    // here. Slot 0 is the root layout.
    sViewsWithIds.put(R.id.root_view, 10);
    sViewsWithIds.put(R.id.iv_box, 11);
    sViewsWithIds.put(R.id.iv_water, 12);
    sViewsWithIds.put(R.id.box, 13);
    sViewsWithIds.put(R.id.st_anim, 14);
    sViewsWithIds.put(R.id.point_center, 15);
    sViewsWithIds.put(R.id.point_bottom, 16);
    sViewsWithIds.put(R.id.ball_pump_bang, 17);
    sViewsWithIds.put(R.id.tv_num, 18);
    sViewsWithIds.put(R.id.ll_water_num, 19);
    sViewsWithIds.put(R.id.tv_water_num, 20);
    sViewsWithIds.put(R.id.tv_hint, 21);
    sViewsWithIds.put(R.id.ll_box_count, 22);
    sViewsWithIds.put(R.id.et_num, 23);
    sViewsWithIds.put(R.id.prize_cover, 24);
    sViewsWithIds.put(R.id.prize_view, 25);
    sViewsWithIds.put(R.id.cb_anim, 26);
    sViewsWithIds.put(R.id.layout_bottom, 27);
    sViewsWithIds.put(R.id.svga_tree, 28);
    sViewsWithIds.put(R.id.svga_water, 29);
  }

  public ActivityGoldTreeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 30 is one past slot 29, the water animation.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // OR keeps a pending 0x4: flags 0x4 become 0x6, and 0x6 & 0x6 is nonzero, so one pass serves
      // both requests.
      this.mDirtyFlags |= 0x2L;
    } 
    // 17 is the property id that setVariable also routes to this setter.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  protected void executeBindings() {
    long dirtyFlags = 0L;
    // Copy and clear happen under the lock, so a setter that runs after this point sets its bit
    // again and gets its own pass.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // The field is read once, so all ten views get the same listener even if it is reassigned
    // during the pass.
    View.OnClickListener clickListener = this.mClickListener;
    // Either bit in 0x6 rebinds all ten targets, including tvOpenBox in slot 9 rather than the view
    // under R.id.tv_hint.
    if ((dirtyFlags & 0x6L) != 0L) {
      this.rootLayout.setOnClickListener(clickListener);
      this.ivOpenBox.setOnClickListener(clickListener);
      this.test2.setOnClickListener(clickListener);
      this.test3.setOnClickListener(clickListener);
      this.test4.setOnClickListener(clickListener);
      this.test5.setOnClickListener(clickListener);
      this.test6.setOnClickListener(clickListener);
      this.test7.setOnClickListener(clickListener);
      this.test8.setOnClickListener(clickListener);
      this.tvOpenBox.setOnClickListener(clickListener);
    } 
  }

  public boolean hasPendingBindings() {
    // Example: after setClickListener the flags are 0x2, so this returns true until the pass
    // resets them to 0.
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces any pending 0x2, which is enough because 0x4 alone passes the
      // 0x6 test in executeBindings.
      this.mDirtyFlags = 0x4L;
    } 
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers 0 local fields, so no observed field can report a change here.
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An Integer goes to setValue and a View.OnClickListener to setClickListener; a wrong type
    // throws ClassCastException, and unknown ids return false.
    if (81 == variableId) {
      setValue((Integer)variable);
    } else if (17 == variableId) {
      setClickListener((View.OnClickListener)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  private ActivityGoldTreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: ivOpenBox is slot 8 and test5 is slot 1. tvOpenBox
    // takes slot 9, while slot 21 (R.id.tv_hint) goes to hintText.
    super(bindingComponent, root, 0, (ImageView)bindings[17], (ConstraintLayout)bindings[13], (EditText)bindings[23], (RelativeLayout)bindings[0], (ImageView)bindings[8], (SVGAImageView)bindings[11], (ImageView)bindings[6], (ImageView)bindings[5], (ImageView)bindings[3], (ImageView)bindings[1], (ImageView)bindings[4], (ImageView)bindings[2], (ImageView)bindings[7], (SVGAImageView)bindings[12], (LinearLayout)bindings[22], (LinearLayout)bindings[19], (ImageView)bindings[16], (ImageView)bindings[15], (PrizeCover)bindings[24], (PrizeView)bindings[25], (ConstraintLayout)bindings[10], (Switch)bindings[14], (TextView)bindings[21], (DMTextView)bindings[18], (TextView)bindings[9], (TextView)bindings[20], (CheckBox)bindings[26], (LinearLayout)bindings[27], (SVGAImageView)bindings[28], (SVGAImageView)bindings[29]);
    // Tags are cleared on exactly the ten listener targets from slots 0 to 9 before the root tag
    // is set.
    this.rootLayout.setTag(null);
    this.ivOpenBox.setTag(null);
    this.test2.setTag(null);
    this.test3.setTag(null);
    this.test4.setTag(null);
    this.test5.setTag(null);
    this.test6.setTag(null);
    this.test7.setTag(null);
    this.test8.setTag(null);
    this.tvOpenBox.setTag(null);
    setRootTag(root);
    // Sets 0x4 and schedules the first pass, which applies the current listener, null if none was
    // set.
    invalidateAll();
  }

  public void setValue(@Nullable Integer value) {}
}
