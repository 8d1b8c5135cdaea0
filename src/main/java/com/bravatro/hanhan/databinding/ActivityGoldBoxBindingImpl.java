/*
 * Locates 33 views of the layout, passes them to the base binding and applies one shared click
 * listener to the ten views in slots 0 to 9. setClickListener sets bit 0x2 and invalidateAll sets
 * 0x4. executeBindings reapplies the listeners when either bit is set, then clears the flags.
 * Construction ends with invalidateAll, so the first pass applies whatever listener is held, even
 * null.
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

public class ActivityGoldBoxBindingImpl extends ActivityGoldBoxBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4; after
   * that, the code here leaves it at 0, 0x2, 0x4 or 0x6.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 10 to 32 are views found by id. Slots 1 to 9 are the listener targets, which are not
    // looked up by id here. Slot 0 is the root layout.
    sViewsWithIds.put(R.id.root_view, 10);
    sViewsWithIds.put(R.id.iv_box, 11);
    sViewsWithIds.put(R.id.box, 12);
    sViewsWithIds.put(R.id.st_anim, 13);
    sViewsWithIds.put(R.id.point_center, 14);
    sViewsWithIds.put(R.id.point_bottom, 15);
    sViewsWithIds.put(R.id.ball_pump_bang, 16);
    sViewsWithIds.put(R.id.tv_num, 17);
    sViewsWithIds.put(R.id.rl_rank, 18);
    sViewsWithIds.put(R.id.rl_key_num, 19);
    sViewsWithIds.put(R.id.tv_key_num, 20);
    sViewsWithIds.put(R.id.rl_more, 21);
    sViewsWithIds.put(R.id.tv_getKeyNumber, 22);
    sViewsWithIds.put(R.id.tv_hint, 23);
    sViewsWithIds.put(R.id.ll_box_count, 24);
    sViewsWithIds.put(R.id.et_num, 25);
    sViewsWithIds.put(R.id.prize_cover, 26);
    sViewsWithIds.put(R.id.prize_view, 27);
    sViewsWithIds.put(R.id.prize_anim_view, 28);
    sViewsWithIds.put(R.id.cb_anim, 29);
    sViewsWithIds.put(R.id.svga_pump, 30);
    sViewsWithIds.put(R.id.tv_ball_count, 31);
    sViewsWithIds.put(R.id.layout_bottom, 32);
  }

  public ActivityGoldBoxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 33 is one past the highest slot, 32.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // OR keeps any pending 0x4. Example: flags 0 become 0x2, and executeBindings then finds 0x2
      // & 0x6 = 0x2 and reapplies the listener.
      this.mDirtyFlags |= 0x2L;
    } 
    // Property id 17 is the same id setVariable routes to this setter.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  protected void executeBindings() {
    long dirtyFlags = 0L;
    // Copy and reset happen under the lock, so a setter running during this pass sets a fresh bit
    // and gets another pass instead of being erased.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    View.OnClickListener clickListener = this.mClickListener;
    // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the listeners are
    // set; with flags 0, no view is touched.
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
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment drops a pending 0x2, which is harmless because 0x4 alone passes the 0x6
      // test and rebinds the same views.
      this.mDirtyFlags = 0x4L;
    } 
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers 0 local fields, so there is no observed field to react to.
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 81 is cast to Integer and id 17 to View.OnClickListener; a wrong type throws
    // ClassCastException, null is accepted, and any other id returns false without effect.
    if (81 == variableId) {
      setValue((Integer)variable);
    } else if (17 == variableId) {
      setClickListener((View.OnClickListener)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  private ActivityGoldBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The test fields are not in slot order: ivOpenBox is slot 8, test4 is slot 3 and test5 is
    // slot 1. tvOpenBox is slot 9 and the root layout is slot 0.
    super(bindingComponent, root, 0, (ImageView)bindings[16], (ConstraintLayout)bindings[12], (EditText)bindings[25], (RelativeLayout)bindings[0], (ImageView)bindings[8], (SVGAImageView)bindings[11], (ImageView)bindings[6], (ImageView)bindings[5], (ImageView)bindings[3], (ImageView)bindings[1], (ImageView)bindings[4], (ImageView)bindings[2], (ImageView)bindings[7], (LinearLayout)bindings[24], (ImageView)bindings[15], (ImageView)bindings[14], (PrizeCover)bindings[26], (PrizeView)bindings[27], (LinearLayout)bindings[19], (RelativeLayout)bindings[21], (RelativeLayout)bindings[18], (ConstraintLayout)bindings[10], (Switch)bindings[13], (TextView)bindings[22], (TextView)bindings[23], (TextView)bindings[20], (DMTextView)bindings[17], (TextView)bindings[9], (PrizeCover)bindings[28], (CheckBox)bindings[29], (SVGAImageView)bindings[30], (TextView)bindings[31], (LinearLayout)bindings[32]);
    // Tags are cleared on exactly the views in slots 0 to 9, the same ten that receive the
    // listener.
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
    // Sets flags to 0x4 and schedules the first pass, which applies mClickListener, still null
    // unless setClickListener ran first.
    invalidateAll();
  }

  public void setValue(@Nullable Integer value) {}
}
