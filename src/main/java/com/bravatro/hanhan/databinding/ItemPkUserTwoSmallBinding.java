/*
 * Base class holding the avatar and score views of a small row layout as public final fields; a
 * subclass finds the views and passes them in, and the local field count goes on to
 * ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class ItemPkUserTwoSmallBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView tvScore;

  protected ItemPkUserTwoSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvScore = tvScore;
  }
}
