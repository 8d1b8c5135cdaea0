/*
 * Abstract binding for a red packet wallet screen. It has a RedPacketInfo and a click listener as
 * bindable variables, whose setters the subclass implements. The constructor stores the views it
 * receives into public fields. Only fifteen of its twenty arguments are kept, and they fill
 * twenty-seven fields, so most fields share a view with another field.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.marqueeview.MarqueeView;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo;

public abstract class WalletFragmentRedbagBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final DMTextView amountValueText;

  @NonNull
  public final DMTextView balanceText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final DMTextView totalText;

  @NonNull
  public final TextView packetFullText;

  @NonNull
  public final LinearLayout registerCountLayout;

  @NonNull
  public final LinearLayout chargeBonusLayout;

  @NonNull
  public final TextView firstOptionText;

  @NonNull
  public final TextView secondOptionText;

  @NonNull
  public final TextView thirdOptionText;

  @NonNull
  public final TextView fourthOptionText;

  @NonNull
  public final TextView fifthOptionText;

  @NonNull
  public final DMTextView packetNumText;

  @NonNull
  public final DMTextView chargeBonusText;

  @NonNull
  public final DMTextView registerCountText;

  @NonNull
  public final TextView tvShareCode;

  /**
   * Nullable; it is read by the subclass when binding.
   */
  @Bindable
  protected RedPacketInfo mRedPacketInfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Fields are filled by argument position, not by matching name. For example, the amountValueText
   * argument becomes amountText, and the amountText argument becomes amountValueText. The
   * amountAfterText, moneyText, contentLayout, amountLayout and statusText arguments are not
   * stored.
   */
  protected WalletFragmentRedbagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView amountAfterText, TextView amountValueText, TextView amountBeforeText,
      ImageView balanceText, MarqueeView dateText, LinearLayout tipText, TextView totalText,
      TextView tvDate, TextView tvStatus, LinearLayout titleText, TextView unitText,
      TitleBar moneyText, TextView countText, TextView contentLayout,
      DMTextView amountText, TextView amountLayout, DMTextView balanceLayout,
      TextView amountSymbolText, DMTextView amountRecordText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    // iconView, marqueeView and amountText each hold a view no other field holds. Every other
    // field below shares its view with one other field.
    this.amountText = amountValueText;
    this.titleText = amountBeforeText;
    this.iconView = balanceText;
    this.marqueeView = dateText;
    this.contentLayout = tipText;
    this.countText = totalText;
    this.moneyText = tvDate;
    this.statusText = tvStatus;
    this.actionLayout = titleText;
    this.unitText = unitText;
    this.dateText = countText;
    this.amountValueText = amountText;
    this.balanceText = balanceLayout;
    this.tipText = amountSymbolText;
    this.totalText = amountRecordText;
    // packetFullText is the same view as titleText, registerCountLayout the same as contentLayout,
    // and chargeBonusLayout the same as actionLayout. A change through either name acts on one
    // view.
    this.packetFullText = amountBeforeText;
    this.registerCountLayout = tipText;
    this.chargeBonusLayout = titleText;
    // The option texts alias earlier fields: first is moneyText, second is statusText, third is
    // countText, fourth is dateText and fifth is unitText.
    this.firstOptionText = tvDate;
    this.secondOptionText = tvStatus;
    this.thirdOptionText = totalText;
    this.fourthOptionText = countText;
    this.fifthOptionText = unitText;
    // packetNumText is amountValueText, chargeBonusText is totalText, registerCountText is
    // balanceText and tvShareCode is tipText. Setting text through one name of a pair overwrites
    // what the other shows.
    this.packetNumText = amountText;
    this.chargeBonusText = amountRecordText;
    this.registerCountText = balanceLayout;
    this.tvShareCode = amountSymbolText;
  }

  public abstract void setRedPacketInfo(@Nullable RedPacketInfo redPacketInfo);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
