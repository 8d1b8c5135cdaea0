package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogTeamPkDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final ImageView ivAvatar4;

  @NonNull
  public final ImageView ivAvatar5;

  @NonNull
  public final ImageView ivAvatar6;

  @NonNull
  public final ImageView ivAvatar7;

  @NonNull
  public final ImageView ivAvatar8;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvNick1;

  @NonNull
  public final TextView tvNick2;

  @NonNull
  public final TextView tvNick3;

  @NonNull
  public final TextView tvNick4;

  @NonNull
  public final TextView tvNick5;

  @NonNull
  public final TextView tvNick6;

  @NonNull
  public final TextView tvNick7;

  @NonNull
  public final TextView tvNick8;

  protected DialogTeamPkDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      ImageView ivAvatar1,
      ImageView ivAvatar2,
      ImageView ivAvatar3,
      ImageView ivAvatar4,
      ImageView ivAvatar5,
      ImageView ivAvatar6,
      ImageView ivAvatar7,
      ImageView ivAvatar8,
      LinearLayout llLeft,
      LinearLayout llRight,
      SVGAImageView svga,
      TextView text,
      TextView tvNick1,
      TextView tvNick2,
      TextView tvNick3,
      TextView tvNick4,
      TextView tvNick5,
      TextView tvNick6,
      TextView tvNick7,
      TextView tvNick8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.ivAvatar6 = ivAvatar6;
    this.ivAvatar7 = ivAvatar7;
    this.ivAvatar8 = ivAvatar8;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.svga = svga;
    this.text = text;
    this.tvNick1 = tvNick1;
    this.tvNick2 = tvNick2;
    this.tvNick3 = tvNick3;
    this.tvNick4 = tvNick4;
    this.tvNick5 = tvNick5;
    this.tvNick6 = tvNick6;
    this.tvNick7 = tvNick7;
    this.tvNick8 = tvNick8;
  }
}
