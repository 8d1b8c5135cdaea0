/*
 * Binds a 21-slot view array for the PK dialog layout and routes one click listener to four of its
 * views. The constructor lets mapBindings fill the array using sViewsWithIds. It passes slots
 * 1–15, 19 and 20 to the superclass and keeps slots 0 and 16–18 itself. setClickListener stores
 * the listener, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. If either bit was set, it attaches the
 * listener to slots 16, 17, 18 and tvCancel (slot 8).
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;
import com.opensource.svgaplayer.SVGAImageView;

public class DialogPkingBindingImpl extends DialogPkingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each layout id to its slot in the array mapBindings returns; for example, the view with
    // id iv_close lands in bindings[16]. Slot 0 is the root and has no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_icon, 1);
    sViewsWithIds.put(R.id.draw_layout, 2);
    sViewsWithIds.put(R.id.pk_seek_bar, 3);
    sViewsWithIds.put(R.id.progress_frame, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.score_gap_layout, 6);
    sViewsWithIds.put(R.id.team_card_view, 7);
    sViewsWithIds.put(R.id.tv_cancel, 8);
    sViewsWithIds.put(R.id.tv_countdown, 9);
    sViewsWithIds.put(R.id.tv_score_gap, 10);
    sViewsWithIds.put(R.id.tv_score_rule, 11);
    sViewsWithIds.put(R.id.tv_score_title, 12);
    sViewsWithIds.put(R.id.tv_score_unit, 13);
    sViewsWithIds.put(R.id.tv_topic, 14);
    sViewsWithIds.put(R.id.tv_vote_count, 15);
    sViewsWithIds.put(R.id.iv_close, 16);
    sViewsWithIds.put(R.id.root, 17);
    sViewsWithIds.put(R.id.tv_call, 18);
    sViewsWithIds.put(R.id.pk_svga_image, 19);
    sViewsWithIds.put(R.id.state, 20);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Slots 16 to 18 are held here instead of in the superclass; only executeBindings uses them, to
   * give them the click listener.
   */
  @NonNull
  private final View mboundView16;
  @NonNull
  private final View mboundView17;
  @NonNull
  private final View mboundView18;

  // dirty flag
  private long mDirtyFlags = -1;

  public DialogPkingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 21 slots: indices 0 to 20 cover the root plus the 20 ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private DialogPkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0 means no observable fields are tracked, which is why onFieldChange simply
    // returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (SeekBar) bindings[3]
        , (FrameLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (LinearLayout) bindings[6]
        , (CardView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (SVGAImageView) bindings[19]
        , (TextView) bindings[20]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings read from the root view once mapping is done.
    this.mboundView0.setTag(null);
    this.mboundView16 = (View) bindings[16];
    this.mboundView17 = (View) bindings[17];
    this.mboundView18 = (View) bindings[18];
    // Stores this binding on root so it can be looked up from the view later.
    setRootTag(root);
    // The field starts at -1 (all bits), but this replaces it with 0x2, so the first pass sets
    // every listener, even a null one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x2 alone is enough because executeBindings tests the 0x3 mask,
      // so a pending 0x1 bit adds nothing.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero bit means executeBindings still has work; the lock matches the writers in the
      // setters.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 17 is the id setClickListener reports through notifyPropertyChanged; any other id returns
    // false, so the caller knows this layout has no such variable.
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
    // Notifies property listeners first; the views themselves only change later, in
    // executeBindings.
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
    // Copy-and-clear under the lock: a setter that runs after this point sets its bit again and is
    // picked up by the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.mClickListener;
    // Example: after only setClickListener, dirtyFlags is 0x1; 0x1 & 0x3 is non-zero, so all four
    // views get the new listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView16.setOnClickListener(clickListener);
      this.mboundView17.setOnClickListener(clickListener);
      this.tvCancel.setOnClickListener(clickListener);
      this.mboundView18.setOnClickListener(clickListener);
    }
  }
}
