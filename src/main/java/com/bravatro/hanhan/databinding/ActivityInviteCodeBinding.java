/*
 * Declares eight view references and two bindable values, a click listener and a UserInfo, for a
 * layout binding. Both setters are abstract, so a subclass stores the values and decides what
 * reaches the views, while the getters return the stored fields as they are.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ActivityInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @Bindable
  protected OnClickListener clickListener;

  @Bindable
  protected UserInfo userInfo;
  /**
   * genderIcon and inviteCodeInput are filled from the last two constructor parameters, which come
   * after the six views in declaration order.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView genderIcon;

  @androidx.annotation.NonNull
  public final android.widget.EditText inviteCodeInput;


  /**
   * Every final view field must be assigned exactly once here; the order of the assignments does
   * not matter, since none reads another.
   */
  protected ActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView,
      EditText edtCode,
      ImageView ivGender,
      TitleBar titleBar,
      TextView tvFirst,
      TextView tvSecond, android.widget.ImageView genderIcon, android.widget.EditText inviteCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderIcon = genderIcon;
    this.inviteCodeInput = inviteCodeInput;
    this.avatarView = avatarView;
    this.edtCode = edtCode;
    this.ivGender = ivGender;
    this.titleBar = titleBar;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return userInfo;
  }
}
