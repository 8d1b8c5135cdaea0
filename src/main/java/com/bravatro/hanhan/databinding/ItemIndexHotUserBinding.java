/*
 * Abstract base for this item's binding, which declares no bound variables and only carries eleven
 * views in public final fields so code can drive them directly. They include a RecyclerView, a
 * CountDownTextView, a separate TextView for count-down text, an SVGA image view and an animated
 * image view. The rest are an FmRoomFloatView, a LinearLayout and several image and text views. No
 * data flows through the binding itself.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.ui.widget.AnimImageView;
import com.bravatro.hanhan.ui.widget.CountDownTextView;
import com.bravatro.hanhan.ui.widget.FmRoomFloatView;

public abstract class ItemIndexHotUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView countDownText;

  @NonNull
  public final CountDownTextView durationText;

  @NonNull
  public final FmRoomFloatView floatFmRoomView;

  @NonNull
  public final ImageView guardIcon;

  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final LinearLayout mingrenLayout;

  @NonNull
  public final RvSVGAImageView pkSvgView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AnimImageView soundAnim;

  @NonNull
  public final ImageView soundIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are assigned by position with no null checks. A caller that swaps two arguments of
   * the same type, such as guardIcon and labelImage or countDownText and titleText, binds the
   * wrong views without any error.
   */
  protected ItemIndexHotUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countDownText,
      CountDownTextView durationText,
      FmRoomFloatView floatFmRoomView,
      ImageView guardIcon,
      ImageView labelImage,
      LinearLayout mingrenLayout,
      RvSVGAImageView pkSvgView,
      RecyclerView recyclerView,
      AnimImageView soundAnim,
      ImageView soundIcon,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownText = countDownText;
    this.durationText = durationText;
    this.floatFmRoomView = floatFmRoomView;
    this.guardIcon = guardIcon;
    this.labelImage = labelImage;
    this.mingrenLayout = mingrenLayout;
    this.pkSvgView = pkSvgView;
    this.recyclerView = recyclerView;
    this.soundAnim = soundAnim;
    this.soundIcon = soundIcon;
    this.titleText = titleText;
  }
}
