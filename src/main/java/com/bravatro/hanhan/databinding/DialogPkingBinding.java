/*
 * Base binding for the in-progress PK dialog. It holds references to the animation icon, draw
 * layout, score seek bar, progress frame, list, score-gap views, team card, cancel and countdown
 * texts, score texts, topic, vote count, an SVGA animation view and a state text view. Its only
 * bindable value is a click listener, stored in mClickListener behind an abstract setter that a
 * subclass implements. All views arrive through the constructor, so a subclass must pass them in
 * its parameter order.
 */
package com.bravatro.hanhan.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogPkingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationIcon;

  @NonNull
  public final LinearLayout drawLayout;

  @NonNull
  public final SeekBar pkSeekBar;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout scoreGapLayout;

  @NonNull
  public final CardView teamCardView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvScoreGap;

  @NonNull
  public final TextView tvScoreRule;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVoteCount;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Declared after the bindable field, but like the others it is final and set once in the
   * constructor.
   */
  @NonNull
  public final SVGAImageView pkSvgaImage;

  @NonNull
  public final TextView state;

  /**
   * The SVGA view and the state text are the last two parameters, after tvVoteCount, so callers
   * append them in that order. Swapping state with another TextView argument would compile but
   * bind the wrong views.
   */
  protected DialogPkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animationIcon,
      LinearLayout drawLayout,
      SeekBar pkSeekBar,
      FrameLayout progressFrame,
      RecyclerView recyclerView,
      LinearLayout scoreGapLayout,
      CardView teamCardView,
      TextView tvCancel,
      TextView tvCountdown,
      TextView tvScoreGap,
      TextView tvScoreRule,
      TextView tvScoreTitle,
      TextView tvScoreUnit,
      TextView tvTopic,
      TextView tvVoteCount,
      SVGAImageView pkSvgaImage, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkSvgaImage = pkSvgaImage;
    this.state = state;
    this.animationIcon = animationIcon;
    this.drawLayout = drawLayout;
    this.pkSeekBar = pkSeekBar;
    this.progressFrame = progressFrame;
    this.recyclerView = recyclerView;
    this.scoreGapLayout = scoreGapLayout;
    this.teamCardView = teamCardView;
    this.tvCancel = tvCancel;
    this.tvCountdown = tvCountdown;
    this.tvScoreGap = tvScoreGap;
    this.tvScoreRule = tvScoreRule;
    this.tvScoreTitle = tvScoreTitle;
    this.tvScoreUnit = tvScoreUnit;
    this.tvTopic = tvTopic;
    this.tvVoteCount = tvVoteCount;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  /**
   * Returns the last listener a subclass stored, or null before any was set.
   */
  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }
}
