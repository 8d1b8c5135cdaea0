/*
 * Holds typed references to the views of a form layout with a team icon, a name field, three
 * member slots, a switch and a submit button, plus a bindable click listener whose setter a
 * subclass supplies. The constructor takes every located view in one call and keeps most of them
 * in public final fields, so callers reach views without looking them up by id.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.xchat_android_library.widget.IOSSwitchView;

public abstract class ActivityCreateTeamMessageBinding extends ViewDataBinding {

  /**
   * Holds the same IOSSwitchView object as switchView, because both fields are assigned from the
   * one constructor parameter.
   */
  @NonNull
  public final IOSSwitchView authMethodSwitch;

  @NonNull
  public final TextView tvMemberCount;
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final CircleImageView ivSelectMember1;

  @NonNull
  public final CircleImageView ivSelectMember2;

  @NonNull
  public final CircleImageView ivSelectMember3;

  @NonNull
  public final RoundImageView ivTeamIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rlSelectMember1;

  @NonNull
  public final RelativeLayout rlSelectMember2;

  @NonNull
  public final RelativeLayout rlSelectMember3;

  @NonNull
  public final IOSSwitchView switchView;

  @NonNull
  public final TextView tvSelectMember;

  /**
   * Written only through setClickListener, which also marks it dirty so the next bind pass hands
   * it to the views.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * ivTeamIconMore and titleBar are accepted but kept in no field, so this binding gives no access
   * to them. Arguments must still arrive in exactly this order.
   */
  protected ActivityCreateTeamMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etTeamName, CircleImageView ivSelectMember1,
      CircleImageView ivSelectMember2, CircleImageView ivSelectMember3, RoundImageView ivTeamIcon,
      ImageView ivTeamIconMore, LinearLayout rootLayout, RelativeLayout rlSelectMember1,
      RelativeLayout rlSelectMember2, RelativeLayout rlSelectMember3, IOSSwitchView switchView,
      TitleBar titleBar, TextView tvSelectMember, TextView tvMemberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authMethodSwitch = switchView;
    this.tvMemberCount = tvMemberCount;
    this.btnSubmit = btnSubmit;
    this.etTeamName = etTeamName;
    this.ivSelectMember1 = ivSelectMember1;
    this.ivSelectMember2 = ivSelectMember2;
    this.ivSelectMember3 = ivSelectMember3;
    this.ivTeamIcon = ivTeamIcon;
    this.rootLayout = rootLayout;
    this.rlSelectMember1 = rlSelectMember1;
    this.rlSelectMember2 = rlSelectMember2;
    this.rlSelectMember3 = rlSelectMember3;
    this.switchView = switchView;
    this.tvSelectMember = tvSelectMember;
  }

  /**
   * Implementations store the listener and flag it so the next bind pass applies it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
