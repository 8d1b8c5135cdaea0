/*
 * Base class for a list item that holds an avatar, a circle list, two tag views and an attention
 * text view as public final fields, and keeps the current RecommendUserCircle in a bindable field.
 * A subclass supplies the views through the constructor and implements the setter.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;

public abstract class ItemRecentRecommendUserBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final RecyclerView rvRecommendCircleList;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TagsView levelTagsView;

  @NonNull
  public final TextView attentionView;

  /**
   * Null until set; the getter returns it as stored.
   */
  @Bindable
  protected RecommendUserCircle recommendUserCircle;

  protected ItemRecentRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView,
      RecyclerView rvRecommendCircleList,
      TagsView tagsView,
      TagsView levelTagsView,
      TextView attentionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.rvRecommendCircleList = rvRecommendCircleList;
    this.tagsView = tagsView;
    this.levelTagsView = levelTagsView;
    this.attentionView = attentionView;
  }

  /**
   * Abstract, so each concrete binding decides how a new value reaches the views; the argument may
   * be null.
   */
  public abstract void setRecommendUserCircle(@Nullable RecommendUserCircle recommendUserCircle);

  @Nullable
  public RecommendUserCircle getRecommendUserCircle() {
    return recommendUserCircle;
  }
}
