/*
 * Concrete binding for the PK setup dialog. mapBindings fills a 21-slot array: slot 0 is the root
 * layout, slots 1 to 11 become the base fields in constructor order, and slots 12 to 20 are kept
 * privately so they can receive the click listener. Dirty bits are 0x1 for the listener, 0x2 for
 * ticket mode and 0x4 for a full rebind. executeBindings hands one listener to fifteen views
 * whenever bit 0x1 or 0x4 is set, so the callback receives clicks from all of them and can tell
 * them apart by the clicked view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;

public class DialogPkBindingImpl extends DialogPkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mic_list, 1);
    sViewsWithIds.put(R.id.mode_option, 2);
    sViewsWithIds.put(R.id.option_group, 3);
    sViewsWithIds.put(R.id.rb_diy, 4);
    sViewsWithIds.put(R.id.rb_five, 5);
    sViewsWithIds.put(R.id.rb_ten, 6);
    sViewsWithIds.put(R.id.rb_three, 7);
    sViewsWithIds.put(R.id.rb_twenty, 8);
    sViewsWithIds.put(R.id.team_mode_layout, 9);
    sViewsWithIds.put(R.id.topic_input, 10);
    sViewsWithIds.put(R.id.tv_sponsor, 11);
    // The ids from here on (slots 12 to 20) have no base field. The constructor stores them as
    // private views so executeBindings can reach them.
    sViewsWithIds.put(R.id.iv_close, 12);
    sViewsWithIds.put(R.id.rb_gold, 13);
    sViewsWithIds.put(R.id.rb_ticket, 14);
    sViewsWithIds.put(R.id.rb_ticket_one, 15);
    sViewsWithIds.put(R.id.rb_ticket_two, 16);
    sViewsWithIds.put(R.id.rb_ticket_three, 17);
    sViewsWithIds.put(R.id.rb_ticket_fowr, 18);
    sViewsWithIds.put(R.id.rb_ticket_five, 19);
    sViewsWithIds.put(R.id.rb_ticket_ten, 20);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View mboundView12;
  @NonNull
  private final View mboundView13;
  @NonNull
  private final View mboundView14;
  @NonNull
  private final View mboundView15;
  @NonNull
  private final View mboundView16;
  @NonNull
  private final View mboundView17;
  @NonNull
  private final View mboundView18;
  @NonNull
  private final View mboundView19;
  @NonNull
  private final View mboundView20;

  // dirty flag
  private long mDirtyFlags = -1;

  public DialogPkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 21 slots cover every index the table uses, 0 through 20.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private DialogPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (RadioButton) bindings[2]
        , (View) bindings[3]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[6]
        , (RadioButton) bindings[7]
        , (RadioButton) bindings[8]
        , (LinearLayout) bindings[9]
        , (EditText) bindings[10]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 12 to 20 are read as plain View, since only setOnClickListener is called on them.
    this.mboundView12 = (View) bindings[12];
    this.mboundView13 = (View) bindings[13];
    this.mboundView14 = (View) bindings[14];
    this.mboundView15 = (View) bindings[15];
    this.mboundView16 = (View) bindings[16];
    this.mboundView17 = (View) bindings[17];
    this.mboundView18 = (View) bindings[18];
    this.mboundView19 = (View) bindings[19];
    this.mboundView20 = (View) bindings[20];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit. It passes the 0x5 mask, so the first pass after construction
      // attaches the listener.
      mDirtyFlags = 0x4L;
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
    // Only the click listener is settable by id. Any other id returns false, so ticket mode is set
    // only through setTicketMode.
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
    // Observers of this binding are told of the change under the same id that setVariable checks.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setTicketMode(@Nullable boolean ticketMode) {
    this.mTicketMode = ticketMode;
    synchronized(this) {
      // No notification follows, and 0x2 is outside the 0x5 mask, so with flags 0x2 alone
      // executeBindings changes no view.
      mDirtyFlags |= 0x2L;
    }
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
    // The field is read after the lock is released, so the pass uses whichever listener is current
    // at that moment.
    View.OnClickListener clickListener = this.mClickListener;
    // Example: setClickListener on a bound dialog leaves flags 0x1, and 0x1 & 0x5 = 1, so all
    // fifteen views below get the listener. A null listener clears it on each.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView12.setOnClickListener(clickListener);
      this.mboundView13.setOnClickListener(clickListener);
      this.mboundView14.setOnClickListener(clickListener);
      // Of the base fields, the four numbered radio buttons, rbDiy and tvSponsor get the listener;
      // micList, modeOption, optionGroup, teamModeLayout and topicInput do not.
      this.rbFive.setOnClickListener(clickListener);
      this.rbThree.setOnClickListener(clickListener);
      this.rbTen.setOnClickListener(clickListener);
      this.rbTwenty.setOnClickListener(clickListener);
      this.rbDiy.setOnClickListener(clickListener);
      this.tvSponsor.setOnClickListener(clickListener);
      this.mboundView15.setOnClickListener(clickListener);
      this.mboundView16.setOnClickListener(clickListener);
      this.mboundView17.setOnClickListener(clickListener);
      this.mboundView18.setOnClickListener(clickListener);
      this.mboundView19.setOnClickListener(clickListener);
      this.mboundView20.setOnClickListener(clickListener);
    }
  }
}
