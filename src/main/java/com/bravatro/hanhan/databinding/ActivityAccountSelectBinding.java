/*
 * Abstract binding that keeps a layout's avatar image, account list, name text and login text,
 * plus a bindable click listener. The list is stored under both accountList and rvAccountList as
 * one view, and the title bar argument is not kept.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final TextView nameText;

  // The names AccountSelectActivity uses: accountList under its view name, and the login button.
  @NonNull
  public final RecyclerView rvAccountList;

  @NonNull
  public final TextView tvLogin;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ActivityAccountSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAvatar, RecyclerView rvAccountList, TitleBar titleBar,
      TextView tvChangeAccount, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = imgAvatar;
    this.accountList = rvAccountList;
    // nameText holds the view passed as tvChangeAccount.
    this.nameText = tvChangeAccount;
    this.rvAccountList = rvAccountList;
    this.tvLogin = tvLogin;
  }
}
