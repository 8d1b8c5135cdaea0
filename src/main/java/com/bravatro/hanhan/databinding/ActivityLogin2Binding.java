/*
 * Holds typed references to a login layout's views as public final fields: phone and password edit
 * fields, many tappable icons and texts, and several containers. It declares two bindable click
 * listeners, which the concrete subclass attaches to two separate sets of views. The constructor
 * takes every view positionally, so its parameter order has to match the order in which the
 * subclass passes the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.ui.widget.TopCropImageView;

public abstract class ActivityLogin2Binding extends ViewDataBinding {

  /**
   * Receives bindings[16] in the subclass, which is the view with id cl_password.
   */
  @NonNull
  public final ConstraintLayout cardPassword;

  /**
   * Filled from the view with id cl_third_login in the subclass.
   */
  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWeibo;

  /**
   * The root ConstraintLayout is kept here as a public field (slot 0 in the subclass), so callers
   * reach the root directly.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegisterHint;

  @NonNull
  public final TextView tvQqLogin;

  @NonNull
  public final TextView tvWeiboLogin;

  @NonNull
  public final TextView tvTipOtherLogin;

  /**
   * This field and the ones below it come from the trailing constructor parameters. Apart from the
   * three layouts, tvCodeLoginHint and tvTitle, they are the views that eventListener is attached
   * to.
   */
  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final ImageView ivLoginPhone;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final ImageView ivWeChatLogin;

  @NonNull
  public final LinearLayout layoutCodeLoginFooter;

  @NonNull
  public final LinearLayout layoutCodeLoginOptions;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCodeLoginHint;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSwitchEnv;

  @NonNull
  public final TextView tvSwitchLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setEventListener and applied to the login screen's ten tappable views.
   */
  @Bindable
  protected View.OnClickListener eventListener;

  /**
   * Attached by the subclass to ivClose, ivPhoneClear, ivWechat, ivQq, ivWeibo, tvLogin,
   * tvRegister, tvForgetPassword, tvQqLogin and tvWeiboLogin; this set shares no view with the
   * eventListener set.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Parameters are positional: the subclass casts each slot of its binding array to the type at
   * that position. Inserting or reordering a parameter shifts same-typed views into the wrong
   * fields, or throws ClassCastException when the types differ.
   */
  protected ActivityLogin2Binding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout cardPassword, ConstraintLayout clPhone, LinearLayout llThirdLogin,
      EditText etPassword, EditText etPhone, TopCropImageView ivBg, ImageView ivClose,
      ImageView ivPhoneClear, ImageView ivWechat, ImageView ivQq, ImageView ivWeibo,
      LinearLayout llAgreement, LinearLayout llSwitchLogin, ConstraintLayout rootLayout,
      TextView tvLogin, TextView tvAgreementHint, TextView tvRegister, TextView tvLoginHint,
      TextView tvForgetPassword, TextView tvRegisterHint, TextView tvQqLogin,
      TextView tvWeiboLogin, TextView tvTipOtherLogin,
      ImageView ivClearPhone, ImageView ivEyes, ImageView ivLoginPhone, ImageView ivQqLogin, ImageView ivWeChatLogin, LinearLayout layoutCodeLoginFooter, LinearLayout layoutCodeLoginOptions, LinearLayout layoutPassword, TextView tvAgreement, TextView tvCodeLoginHint, TextView tvGetCode, TextView tvPrivacy, TextView tvSwitchEnv, TextView tvSwitchLogin, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.cardPassword = cardPassword;
    this.llThirdLogin = llThirdLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivPhoneClear = ivPhoneClear;
    this.ivWechat = ivWechat;
    this.ivQq = ivQq;
    this.ivWeibo = ivWeibo;
    this.rootLayout = rootLayout;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvLoginHint = tvLoginHint;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegisterHint = tvRegisterHint;
    this.tvQqLogin = tvQqLogin;
    this.tvWeiboLogin = tvWeiboLogin;
    this.tvTipOtherLogin = tvTipOtherLogin;
    this.ivClearPhone = ivClearPhone;
    this.ivEyes = ivEyes;
    this.ivLoginPhone = ivLoginPhone;
    this.ivQqLogin = ivQqLogin;
    this.ivWeChatLogin = ivWeChatLogin;
    this.layoutCodeLoginFooter = layoutCodeLoginFooter;
    this.layoutCodeLoginOptions = layoutCodeLoginOptions;
    this.layoutPassword = layoutPassword;
    this.tvAgreement = tvAgreement;
    this.tvCodeLoginHint = tvCodeLoginHint;
    this.tvGetCode = tvGetCode;
    this.tvPrivacy = tvPrivacy;
    this.tvSwitchEnv = tvSwitchEnv;
    this.tvSwitchLogin = tvSwitchLogin;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setEventListener(@Nullable View.OnClickListener eventListener);
}
