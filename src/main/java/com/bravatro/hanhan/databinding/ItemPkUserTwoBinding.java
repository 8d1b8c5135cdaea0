/*
 * Gives typed, final references to seven named views of a second PK user row style, among them an
 * avatar, nickname, score, call button and result icon. Two of them, the background and the win
 * badge, are held as plain View, so only View methods apply to them without a cast. Each field is
 * set once from the constructor's arguments.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ItemPkUserTwoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final View itemBg;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View winBadge;

  protected ItemPkUserTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar,
      TextView btnCall,
      View itemBg,
      ImageView resultIcon,
      TextView tvNick,
      TextView tvScore,
      View winBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnCall = btnCall;
    this.itemBg = itemBg;
    this.resultIcon = resultIcon;
    this.tvNick = tvNick;
    this.tvScore = tvScore;
    this.winBadge = winBadge;
  }
}
