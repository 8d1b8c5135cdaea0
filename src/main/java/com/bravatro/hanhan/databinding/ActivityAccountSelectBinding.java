package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.base.TitleBar;

/**
 * nameText is bound from the tvChangeAccount view. It is the only view the clickListener is
 * attached to.
 */
public abstract class ActivityAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ActivityAccountSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAvatar, RecyclerView rvAccountList, TitleBar titleBar,
      TextView tvChangeAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = imgAvatar;
    this.accountList = rvAccountList;
    this.nameText = tvChangeAccount;
  }
}
