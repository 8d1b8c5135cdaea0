/*
 * Base binding for an audio bar layout that keeps four ImageViews and the duration Chronometer as
 * fields. It holds no bindable variables.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Only five icons and the durationChronometer are exposed as fields.
 */
public abstract class LayoutAudioBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barIcon;

  @NonNull
  public final ImageView playingView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final Chronometer durationChronometer;

  @NonNull
  public final ImageView voiceAnimView;

  /**
   * Takes seven views, but the FrameLayout audioBar and the ImageView named tvTopic are not
   * stored, so callers reach only the five fields.
   */
  protected LayoutAudioBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioBar, ImageView barIcon, ImageView playingView, ImageView rightIcon,
      Chronometer durationChronometer, ImageView tvTopic, ImageView voiceAnimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barIcon = barIcon;
    this.playingView = playingView;
    this.rightIcon = rightIcon;
    this.durationChronometer = durationChronometer;
    this.voiceAnimView = voiceAnimView;
  }
}
