/*
 * Abstract binding for a row with five named views and one bindable variable. The views are a
 * LinearLayout named root, an ImageView named avatarView, and three TextViews named name, numView
 * and timeView. The variable is a PrizeInfo that the concrete subclass sets through setPrizeInfo.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

public abstract class ListItemPriceRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView timeView;

  /**
   * Bindable, so a change can be announced to the binding. It stays null until a subclass assigns
   * it.
   */
  @Bindable
  protected PrizeInfo prizeInfo;

  protected ListItemPriceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root,
      ImageView avatarView,
      TextView name,
      TextView numView,
      TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatarView = avatarView;
    this.name = name;
    this.numView = numView;
    this.timeView = timeView;
  }

  /**
   * Abstract: the concrete subclass decides how the value is stored and pushed into the views;
   * null is allowed.
   */
  public abstract void setPrizeInfo(@Nullable PrizeInfo prizeInfo);

  /**
   * Returns the protected field as it stands, which may be null.
   */
  @Nullable
  public PrizeInfo getPrizeInfo() {
    return prizeInfo;
  }
}
