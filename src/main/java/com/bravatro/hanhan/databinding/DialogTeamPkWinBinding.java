/*
 * Holds public, non-null references to fourteen views so callers can reach them without
 * findViewById: four avatar images, four nickname texts, two SVGA views, two LinearLayouts and two
 * other texts. A concrete subclass locates the views and hands them to the constructor, which only
 * stores them.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogTeamPkWinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView avatar3;

  @NonNull
  public final ImageView avatar4;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView nick1;

  @NonNull
  public final TextView nick2;

  @NonNull
  public final TextView nick3;

  @NonNull
  public final TextView nick4;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final LinearLayout winLayout;

  @NonNull
  public final TextView winTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each field takes the parameter of the same
   * name, so the order of the assignments below has no effect.
   */
  protected DialogTeamPkWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar1, ImageView avatar2, ImageView avatar3,
      ImageView avatar4, LinearLayout avatarLayout, SVGAImageView svgaView,
      TextView textView, TextView nick1, TextView nick2,
      TextView nick3, TextView nick4,
      SVGAImageView svgaImage, LinearLayout winLayout, TextView winTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaImage = svgaImage;
    this.winLayout = winLayout;
    this.winTitle = winTitle;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatarLayout = avatarLayout;
    this.svgaView = svgaView;
    this.textView = textView;
    this.nick1 = nick1;
    this.nick2 = nick2;
    this.nick3 = nick3;
    this.nick4 = nick4;
  }
}
