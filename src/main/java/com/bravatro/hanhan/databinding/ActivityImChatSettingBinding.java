/*
 * Holds direct references to six views of a layout plus one bindable click listener, so callers
 * can reach those views without looking them up. The listener's setter is abstract and the getter
 * only returns the stored field, so storing a new listener, flagging the change and pushing it
 * toward the views are all left to a subclass.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;

public abstract class ActivityImChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView blackListText;

  @NonNull
  public final TextView clearHistoryButton;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView reportButton;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Written by the subclass setter before it marks the binding dirty; null is accepted and stored
   * as is.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityImChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView,
      TextView blackListText,
      TextView clearHistoryButton,
      TextView nickName,
      TextView reportButton,
      LinearLayout userInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.blackListText = blackListText;
    this.clearHistoryButton = clearHistoryButton;
    this.nickName = nickName;
    this.reportButton = reportButton;
    this.userInfoLayout = userInfoLayout;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
