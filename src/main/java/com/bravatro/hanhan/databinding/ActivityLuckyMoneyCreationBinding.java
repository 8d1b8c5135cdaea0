/*
 * Abstract holder for a form layout, exposed as public final fields. It has message, count and
 * amount edit fields, a submit button, two title bars and many labels. It also holds a bindable
 * click listener, which the concrete subclass applies through setClickListener.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityLuckyMoneyCreationBinding extends ViewDataBinding {

  @NonNull
  public final EditText etGreetings;

  @NonNull
  public final TitleBar headerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountMoneyName;

  @NonNull
  public final TextView tvCountLimitTip;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvRemainCoin;

  @NonNull
  public final TextView tvReturnTip;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceRate;

  @NonNull
  public final TextView tvTotalMoneyName;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etCount;

  /**
   * Holds the view passed as the constructor's etMoney argument, the fourth view parameter; no
   * parameter is named etAmount.
   */
  @NonNull
  public final EditText etAmount;

  /**
   * A second TitleBar besides headerView; they are separate constructor parameters, titleBar fifth
   * among the views and headerView nineteenth.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubmitHint;

  @NonNull
  public final TextView tvFooter;

  /**
   * Declared bindable so that the subclass's setter can report changes to it; callers set it
   * through setClickListener.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Views arrive positionally in two runs: seventeen starting with btnSubmit, then eleven from
   * etGreetings to tvTotalMoneyName. A subclass must pass them in exactly this order, because
   * swapping same-typed neighbours such as the TextViews would raise no error.
   */
  protected ActivityLuckyMoneyCreationBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnSubmit, EditText etMessage, EditText etCount, EditText etMoney,
      TitleBar titleBar, TextView tvCount, TextView tvCountHint, TextView tvCountLeft,
      TextView tvMoney, TextView tvMessage, TextView tvReceive, TextView tvTotalLabel, TextView tvTotal,
      TextView tvNotice, TextView tvTitle, TextView tvSubmitHint, TextView tvFooter, EditText etGreetings, TitleBar headerView, TextView tvAmount, TextView tvAmountMoneyName, TextView tvCountLimitTip, TextView tvMemberCount, TextView tvRemainCoin, TextView tvReturnTip, TextView tvServiceFee, TextView tvServiceRate, TextView tvTotalMoneyName) {
    super(bindingComponent, root, localFieldCount);
    // The fields are assigned in a different order from the parameter list; what decides each
    // field's view is the parameter it reads from, not the assignment order.
    this.etGreetings = etGreetings;
    this.headerView = headerView;
    this.tvAmount = tvAmount;
    this.tvAmountMoneyName = tvAmountMoneyName;
    this.tvCountLimitTip = tvCountLimitTip;
    this.tvMemberCount = tvMemberCount;
    this.tvRemainCoin = tvRemainCoin;
    this.tvReturnTip = tvReturnTip;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceRate = tvServiceRate;
    this.tvTotalMoneyName = tvTotalMoneyName;
    this.btnSubmit = btnSubmit;
    this.etMessage = etMessage;
    this.etCount = etCount;
    this.etAmount = etMoney;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvMessage = tvMessage;
    this.tvReceive = tvReceive;
    this.tvTotal = tvTotal;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.tvSubmitHint = tvSubmitHint;
    this.tvFooter = tvFooter;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
