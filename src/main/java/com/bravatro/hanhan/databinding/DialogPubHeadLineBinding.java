/*
 * Abstract data-binding base for a dialog layout. It keeps final references to the views that
 * other code reads directly, plus a bindable click listener that a subclass pushes onto views
 * through setClickListener. The subclass constructor finds the views and hands them to this
 * constructor. The listener field changes only through the abstract setter, which also schedules
 * the rebind that applies it.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPubHeadLineBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvKeyNum;

  @NonNull
  public final TextView tvMagic;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTime;

  /**
   * Bindable, so setting it notifies property observers. One listener serves every clickable view
   * of the layout, so the View passed to onClick is what tells the clicks apart.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvKeyCost;

  /**
   * Arguments arrive in the order the subclass passes them, and only the views kept as fields are
   * stored. _localFieldCount tells the base class how many observable slots to track, which is
   * zero for this layout.
   */
  protected DialogPubHeadLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView backIcon, LinearLayout llContent, LinearLayout llKeyNum,
      LinearLayout llTip, RadioGroup radioGroup, RadioButton rbNormal, RadioButton radioSecond,
      TextView tv1, TextView tvOne, TextView tvGold, TextView tvKeyNum, TextView tvOption,
      TextView tvMagic, TextView tvNum, TextView tvTime, TextView tvTitle, ImageView optionIcon,
      TextView tvContentCount, TextView tvPrice, TextView tvKeyCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.backIcon = backIcon;
    this.rbNormal = rbNormal;
    this.radioSecond = radioSecond;
    this.tvOne = tvOne;
    this.tvGold = tvGold;
    this.tvKeyNum = tvKeyNum;
    this.tvOption = tvOption;
    this.tvMagic = tvMagic;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.optionIcon = optionIcon;
    this.tvContentCount = tvContentCount;
    this.tvPrice = tvPrice;
    this.tvKeyCost = tvKeyCost;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
