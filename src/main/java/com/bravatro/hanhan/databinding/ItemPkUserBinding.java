/*
 * Gives typed, final references to the ten named views of a PK user row, covering avatar,
 * nickname, rank, leader markers, a call button and a score with its progress bar. No bindable
 * value is declared, so these fields are the only handles on the row. Each is set once by the
 * constructor from views the subclass looked up.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ItemPkUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView callButton;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView leaderIcon;

  @NonNull
  public final TextView leaderLabel;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final ProgressBar scoreProgress;

  @NonNull
  public final TextView scoreText;

  /**
   * The argument order must match the order in which the generated subclass reads bindings slots 1
   * to 10 and casts them.
   */
  protected ItemPkUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar,
      TextView callButton,
      LinearLayout itemLayout,
      ImageView leaderIcon,
      TextView leaderLabel,
      TextView nickText,
      ImageView rankIcon,
      TextView rankText,
      ProgressBar scoreProgress,
      TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.callButton = callButton;
    this.itemLayout = itemLayout;
    this.leaderIcon = leaderIcon;
    this.leaderLabel = leaderLabel;
    this.nickText = nickText;
    this.rankIcon = rankIcon;
    this.rankText = rankText;
    this.scoreProgress = scoreProgress;
    this.scoreText = scoreText;
  }
}
