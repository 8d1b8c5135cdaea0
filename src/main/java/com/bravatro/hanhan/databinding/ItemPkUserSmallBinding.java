/*
 * Gives typed, final references to the four named views of a small PK user row: avatar, crown
 * image, rank text and score text. It declares no bindable data, and the constructor sets each
 * field once from the views the subclass found.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ItemPkUserSmallBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView scoreText;

  protected ItemPkUserSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar,
      ImageView crownImage,
      TextView rankText,
      TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.crownImage = crownImage;
    this.rankText = rankText;
    this.scoreText = scoreText;
  }
}
