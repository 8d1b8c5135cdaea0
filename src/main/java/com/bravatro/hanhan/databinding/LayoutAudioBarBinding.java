package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Only five icons and the timer are exposed as fields.
 */
public abstract class LayoutAudioBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final ImageView centerIcon;

  /**
   * audioBar and tvTopic are received but not stored, so subclasses cannot reach them through this
   * class.
   */
  protected LayoutAudioBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioBar, ImageView barIcon, ImageView leftIcon, ImageView rightIcon,
      Chronometer timer, ImageView tvTopic, ImageView centerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barIcon = barIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.timer = timer;
    this.centerIcon = centerIcon;
  }
}
