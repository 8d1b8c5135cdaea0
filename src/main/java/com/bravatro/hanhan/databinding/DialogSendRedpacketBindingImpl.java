/*
 * Binds the send-red-packet dialog to a click listener and a RedPacketVm. mapBindings fills 17
 * slots. Slots 1–12 go to the superclass, and 13–16 stay here because they get listeners or
 * visibility. Four dirty bits drive executeBindings: 0x1 listener, 0x2 view model, 0x4 full
 * invalidation, and 0x8 a change in viewModel.redType reported through onFieldChange. Visibility
 * is recomputed when any of 0x2, 0x4 or 0x8 is set, and listeners are reattached when 0x1 or 0x4
 * is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;
import com.mellador.bibi.redpachet.viewmodel.RedPacketVm;

public class DialogSendRedpacketBindingImpl extends DialogSendRedpacketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids cover slots 1–15; slot 16 has no id and is located by mapBindings through its binding
    // tag.
    sViewsWithIds.put(R.id.amount_edit, 1);
    sViewsWithIds.put(R.id.count_edit, 2);
    sViewsWithIds.put(R.id.iv_arrow, 3);
    sViewsWithIds.put(R.id.message_edit, 4);
    sViewsWithIds.put(R.id.rb_all, 5);
    sViewsWithIds.put(R.id.rb_room, 6);
    sViewsWithIds.put(R.id.rl_select_text, 7);
    sViewsWithIds.put(R.id.rv_red_packet, 8);
    sViewsWithIds.put(R.id.tv_amount_hint, 9);
    sViewsWithIds.put(R.id.tv_count_hint, 10);
    sViewsWithIds.put(R.id.tv_selected_text, 11);
    sViewsWithIds.put(R.id.tv_total_amount, 12);
    sViewsWithIds.put(R.id.iv_close, 13);
    sViewsWithIds.put(R.id.rl_sele_text, 14);
    sViewsWithIds.put(R.id.tv_send, 15);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View mboundView13;
  @NonNull
  private final View mboundView14;
  @NonNull
  private final View mboundView15;
  /**
   * Slot 16 is only toggled for visibility, together with the typed-amount fields.
   */
  @NonNull
  private final View mboundView16;

  // dirty flag
  private long mDirtyFlags = -1;

  public DialogSendRedpacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root, 15 ids and the untagged-id view in slot 16.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DialogSendRedpacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (ImageView) bindings[3]
        , (EditText) bindings[4]
        , (RadioButton) bindings[5]
        , (View) bindings[6]
        , (TextView) bindings[7]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView13 = (View) bindings[13];
    this.mboundView14 = (View) bindings[14];
    this.mboundView15 = (View) bindings[15];
    this.mboundView16 = (View) bindings[16];
    // Clears the binding tag that was used to locate slot 16.
    this.mboundView16.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone triggers both blocks of executeBindings, since it lies in both the 0xe and 0x5
      // masks.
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
    // 17 and 86 are the ids the two setters pass to notifyPropertyChanged.
    if (17 == variableId) {
      setClickListener((OnClickListener) variable);
    }
    else if (86 == variableId) {
      setViewModel((RedPacketVm) variable);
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
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable RedPacketVm viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Only the visibility block depends on bit 0x2; a new view model does not reattach
      // listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is viewModel.redType
    if (localFieldId == 0 && fieldId == 0) {
      // Set when the registered redType ObservableInt reports a change; returning true makes
      // ViewDataBinding request a rebind.
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.mClickListener;
    RedPacketVm viewModel = this.mViewModel;
    // Example: redType changes to 7, so bit 0x8 is set; 0x8 & 0xe is non-zero, so this block runs,
    // while the 0x5 block is skipped.
    if ((dirtyFlags & 0xeL) != 0) {
      ObservableInt viewModelRedType = viewModel != null ? viewModel.redType : null;
      // Moves the observer to the current redType; a null value drops the previous registration,
      // so an old view model no longer triggers rebinds.
      updateRegistration(0, viewModelRedType);
      // A null view model or redType reads as 0, which matches neither 6 nor 7, so both groups
      // become GONE.
      int redType = viewModelRedType != null ? viewModelRedType.get() : 0;
      // 厅内 (6) sends the typed amount, count and message, with their total; 全服 (7) the checked package and greeting
      int roomFields = redType == 6 ? View.VISIBLE : View.GONE;
      int serverFields = redType == 7 ? View.VISIBLE : View.GONE;
      this.amountEdit.setVisibility(roomFields);
      this.countEdit.setVisibility(roomFields);
      this.messageEdit.setVisibility(roomFields);
      this.mboundView16.setVisibility(roomFields);
      this.rvRedPacket.setVisibility(serverFields);
      // mboundView14 belongs to the 7 group and also receives the click listener below.
      this.mboundView14.setVisibility(serverFields);
    }
    // 0x5 covers the listener bit and full invalidation; a redType change alone leaves listeners
    // untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView13.setOnClickListener(clickListener);
      this.rbRoom.setOnClickListener(clickListener);
      this.rbAll.setOnClickListener(clickListener);
      this.mboundView14.setOnClickListener(clickListener);
      this.mboundView15.setOnClickListener(clickListener);
    }
  }
}
