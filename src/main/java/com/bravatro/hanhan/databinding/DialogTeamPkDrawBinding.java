/*
 * Holds final, non-null references to the views of one layout. These are an ImageView, a TextView
 * and two SVGAImageView animation views. They also include left and right LinearLayouts, four more
 * LinearLayouts, and two numbered sets of avatar ImageViews with nickname TextViews: 1 to 8, and
 * Mic0 to Mic7. The protected constructor passes the binding component, root and observable-field
 * count to ViewDataBinding, then stores each argument in the field of the same name. No variables
 * or setters are declared, so callers only read the fields.
 */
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

  /**
   * ivAvatar1 to ivAvatar8 form a run numbered 1 to 8, the same range as tvNick1 to tvNick8 below.
   */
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

  /**
   * svga and svgaDraw are both SVGAImageView from the svgaplayer library, which plays SVGA
   * animation files.
   */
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

  @NonNull
  public final SVGAImageView svgaDraw;

  @NonNull
  public final LinearLayout firstAvatarLayout;

  @NonNull
  public final LinearLayout secondAvatarLayout;

  @NonNull
  public final LinearLayout thirdAvatarLayout;

  @NonNull
  public final LinearLayout fourthAvatarLayout;

  /**
   * The Mic avatars and nicknames are numbered 0 to 7, unlike ivAvatar1 to ivAvatar8 and tvNick1
   * to tvNick8, which start at 1.
   */
  @NonNull
  public final ImageView ivAvatarMic0;

  @NonNull
  public final TextView tvNickMic0;

  @NonNull
  public final ImageView ivAvatarMic1;

  @NonNull
  public final TextView tvNickMic1;

  @NonNull
  public final ImageView ivAvatarMic2;

  @NonNull
  public final TextView tvNickMic2;

  @NonNull
  public final ImageView ivAvatarMic3;

  @NonNull
  public final TextView tvNickMic3;

  @NonNull
  public final ImageView ivAvatarMic4;

  @NonNull
  public final TextView tvNickMic4;

  @NonNull
  public final ImageView ivAvatarMic5;

  @NonNull
  public final TextView tvNickMic5;

  @NonNull
  public final ImageView ivAvatarMic6;

  @NonNull
  public final TextView tvNickMic6;

  @NonNull
  public final ImageView ivAvatarMic7;

  @NonNull
  public final TextView tvNickMic7;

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
      TextView tvNick8,
      SVGAImageView svgaDraw, LinearLayout firstAvatarLayout, LinearLayout secondAvatarLayout,
      LinearLayout thirdAvatarLayout, LinearLayout fourthAvatarLayout, ImageView ivAvatarMic0,
      TextView tvNickMic0, ImageView ivAvatarMic1, TextView tvNickMic1, ImageView ivAvatarMic2,
      TextView tvNickMic2, ImageView ivAvatarMic3, TextView tvNickMic3, ImageView ivAvatarMic4,
      TextView tvNickMic4, ImageView ivAvatarMic5, TextView tvNickMic5, ImageView ivAvatarMic6,
      TextView tvNickMic6, ImageView ivAvatarMic7, TextView tvNickMic7) {
    // ViewDataBinding is set up before any field is stored. The assignments that follow can run in
    // any order because none reads another.
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaDraw = svgaDraw;
    this.firstAvatarLayout = firstAvatarLayout;
    this.secondAvatarLayout = secondAvatarLayout;
    this.thirdAvatarLayout = thirdAvatarLayout;
    this.fourthAvatarLayout = fourthAvatarLayout;
    this.ivAvatarMic0 = ivAvatarMic0;
    this.tvNickMic0 = tvNickMic0;
    this.ivAvatarMic1 = ivAvatarMic1;
    this.tvNickMic1 = tvNickMic1;
    this.ivAvatarMic2 = ivAvatarMic2;
    this.tvNickMic2 = tvNickMic2;
    this.ivAvatarMic3 = ivAvatarMic3;
    this.tvNickMic3 = tvNickMic3;
    this.ivAvatarMic4 = ivAvatarMic4;
    this.tvNickMic4 = tvNickMic4;
    this.ivAvatarMic5 = ivAvatarMic5;
    this.tvNickMic5 = tvNickMic5;
    this.ivAvatarMic6 = ivAvatarMic6;
    this.tvNickMic6 = tvNickMic6;
    this.ivAvatarMic7 = ivAvatarMic7;
    this.tvNickMic7 = tvNickMic7;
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
