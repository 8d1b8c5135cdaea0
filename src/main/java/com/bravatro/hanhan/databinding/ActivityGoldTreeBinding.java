/*
 * Holds typed references to 21 views of a layout and a click listener that the subclass applies to
 * ten of them. The subclass maps 30 views by slot and passes every one through the constructor,
 * dropping nine. The listener and an Integer value are set through abstract setters, so a caller
 * using this type gets the subclass's rebind behaviour.
 */
package com.bravatro.hanhan.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.avroom.goldbox.PrizeCover;
import com.bravatro.hanhan.avroom.goldbox.PrizeView;
import com.bravatro.hanhan.ui.widget.DMTextView;

public abstract class ActivityGoldTreeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setClickListener and read on each binding pass; null is applied as
   * is, removing the listeners.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final SVGAImageView ivBox;

  /**
   * Comes from slot 12 and is stored alongside svgaTree and svgaWater from slots 28 and 29.
   */
  @NonNull
  public final SVGAImageView ivWater;

  @NonNull
  public final PrizeView prizeView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Switch stAnim;

  @NonNull
  public final ImageView ivOpenBox;

  /**
   * test2 to test8 come from slots 6, 5, 3, 1, 4, 2 and 7; each, with ivOpenBox and rootLayout,
   * receives the shared click listener.
   */
  @NonNull
  public final ImageView test2;

  @NonNull
  public final ImageView test3;

  @NonNull
  public final ImageView test4;

  @NonNull
  public final ImageView test5;

  @NonNull
  public final ImageView test6;

  @NonNull
  public final ImageView test7;

  @NonNull
  public final ImageView test8;

  @NonNull
  public final TextView tvOpenBox;

  /**
   * Comes from slot 20 and receives no listener, unlike tvOpenBox.
   */
  @NonNull
  public final TextView tvWaterNum;

  @NonNull
  public final CheckBox cbAnim;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SVGAImageView svgaTree;

  @NonNull
  public final SVGAImageView svgaWater;

  /**
   * Views arrive by position from the Impl, so this order must match its super call. Neighbouring
   * ImageView parameters would swap silently if reordered. The view under R.id.tv_hint arrives as
   * hintText and is not kept; the field tvOpenBox is the view in slot 9.
   */
  protected ActivityGoldTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ballPumpBang, ConstraintLayout box, EditText etNum, RelativeLayout rootLayout,
      ImageView ivOpenBox, SVGAImageView ivBox, ImageView test2, ImageView test3, ImageView test4,
      ImageView test5, ImageView test6, ImageView test7, ImageView test8, SVGAImageView ivWater,
      LinearLayout llBoxCount, LinearLayout llWaterNum, ImageView pointBottom,
      ImageView pointCenter, PrizeCover prizeCover, PrizeView prizeView, ConstraintLayout rootView,
      Switch stAnim, TextView hintText, DMTextView dmTextView, TextView tvOpenBox, TextView tvWaterNum,
      CheckBox cbAnim, LinearLayout layoutBottom, SVGAImageView svgaTree, SVGAImageView svgaWater) {
    // Besides hintText, ballPumpBang, box, llBoxCount, llWaterNum, pointBottom, pointCenter,
    // prizeCover and dmTextView are dropped after this call, leaving 21 of 30 views.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.rootLayout = rootLayout;
    this.ivOpenBox = ivOpenBox;
    this.ivBox = ivBox;
    this.test2 = test2;
    this.test3 = test3;
    this.test4 = test4;
    this.test5 = test5;
    this.test6 = test6;
    this.test7 = test7;
    this.test8 = test8;
    this.ivWater = ivWater;
    this.prizeView = prizeView;
    this.rootView = rootView;
    this.stAnim = stAnim;
    this.tvOpenBox = tvOpenBox;
    this.tvWaterNum = tvWaterNum;
    this.cbAnim = cbAnim;
    this.layoutBottom = layoutBottom;
    this.svgaTree = svgaTree;
    this.svgaWater = svgaWater;
  }

  /**
   * The subclass stores it, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener paramOnClickListener);

  /**
   * Reached from the subclass's setVariable under id 81.
   */
  public abstract void setValue(@Nullable Integer paramInteger);
}
