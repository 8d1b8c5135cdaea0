/*
 * Holds the twelve views of the send-red-packet dialog as public final fields. It also declares
 * two bindable variables, a click listener and a RedPacketVm. Subclasses implement both setters so
 * that storing a value also triggers a rebind. The getters only return the stored fields, which
 * stay null until a setter runs.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mellador.bibi.redpachet.viewmodel.RedPacketVm;

public abstract class DialogSendRedpacketBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final EditText countEdit;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final RadioButton rbAll;

  /**
   * rbRoom is typed as a plain View, unlike the RadioButton rbAll, so only View methods are
   * available on it.
   */
  @NonNull
  public final View rbRoom;

  @NonNull
  public final TextView rlSelectText;

  @NonNull
  public final RecyclerView rvRedPacket;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvCountHint;

  @NonNull
  public final TextView tvSelectedText;

  @NonNull
  public final TextView tvTotalAmount;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The view model whose redType decides which input views the dialog shows.
   */
  @Bindable
  protected RedPacketVm mViewModel;

  protected DialogSendRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEdit,
      EditText countEdit,
      ImageView ivArrow,
      EditText messageEdit,
      RadioButton rbAll,
      View rbRoom,
      TextView rlSelectText,
      RecyclerView rvRedPacket,
      TextView tvAmountHint,
      TextView tvCountHint,
      TextView tvSelectedText,
      TextView tvTotalAmount) {
    // localFieldCount reserves slots for observed fields; the subclass passes 1, for redType.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdit = amountEdit;
    this.countEdit = countEdit;
    this.ivArrow = ivArrow;
    this.messageEdit = messageEdit;
    this.rbAll = rbAll;
    this.rbRoom = rbRoom;
    this.rlSelectText = rlSelectText;
    this.rvRedPacket = rvRedPacket;
    this.tvAmountHint = tvAmountHint;
    this.tvCountHint = tvCountHint;
    this.tvSelectedText = tvSelectedText;
    this.tvTotalAmount = tvTotalAmount;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable RedPacketVm viewModel);

  @Nullable
  public RedPacketVm getViewModel() {
    return mViewModel;
  }
}
