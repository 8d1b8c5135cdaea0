/*
 * Holds typed references to 24 views of a large layout, plus a click listener that the subclass
 * applies to ten of them. The subclass finds 33 views by slot and passes all of them to the
 * constructor in a fixed order. Nine, including box, rlRank and tvHint, are accepted but not kept.
 * The setters for the listener and an Integer value are abstract, so callers using this type get
 * the subclass's rebind behaviour.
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

public abstract class ActivityGoldBoxBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setClickListener and read on each binding pass; a null value is
   * applied as is, clearing the listeners.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final ImageView ballPumpBang;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final SVGAImageView ivBox;

  @NonNull
  public final PrizeCover prizeCover;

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
   * test2 to test8 come from slots 6, 5, 3, 1, 4, 2 and 7, and each receives the same listener as
   * ivOpenBox in slot 8.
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

  /**
   * Comes from slot 9; unlike the other TextViews here, it receives the shared click listener.
   */
  @NonNull
  public final TextView tvOpenBox;

  @NonNull
  public final PrizeCover prizeAnimView;

  @NonNull
  public final CheckBox cbAnim;

  @NonNull
  public final SVGAImageView svgaPump;

  @NonNull
  public final TextView tvBallCount;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvKeyNum;

  @NonNull
  public final DMTextView tvNum;

  /**
   * Views are matched by position, so this order must equal the subclass's super call; many
   * neighbours share the type ImageView, so a swap still compiles and binds the wrong view.
   */
  protected ActivityGoldBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ballPumpBang, ConstraintLayout box, EditText etNum, RelativeLayout rootLayout,
      ImageView ivOpenBox, SVGAImageView ivBox, ImageView test2, ImageView test3, ImageView test4,
      ImageView test5, ImageView test6, ImageView test7, ImageView test8,
      LinearLayout llBoxCount, ImageView pointBottom, ImageView pointCenter, PrizeCover prizeCover,
      PrizeView prizeView, LinearLayout rlKeyNum, RelativeLayout rlMore, RelativeLayout rlRank,
      ConstraintLayout rootView, Switch stAnim, TextView tvGetKeyNumber, TextView tvHint,
      TextView tvKeyNum, DMTextView tvNum, TextView tvOpenBox, PrizeCover prizeAnimView,
      CheckBox cbAnim, SVGAImageView svgaPump, TextView tvBallCount, LinearLayout layoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ballPumpBang = ballPumpBang;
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
    this.prizeCover = prizeCover;
    this.prizeView = prizeView;
    this.rootView = rootView;
    this.stAnim = stAnim;
    this.tvKeyNum = tvKeyNum;
    this.tvNum = tvNum;
    this.tvOpenBox = tvOpenBox;
    this.prizeAnimView = prizeAnimView;
    this.cbAnim = cbAnim;
    this.svgaPump = svgaPump;
    this.tvBallCount = tvBallCount;
    this.layoutBottom = layoutBottom;
  }

  /**
   * The subclass stores the listener, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener paramOnClickListener);

  /**
   * Reached from the subclass's setVariable under id 81.
   */
  public abstract void setValue(@Nullable Integer paramInteger);
}
