/*
 * Exposes two RecyclerViews of the select-user layout as public fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivitySelectUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aitDescList;

  @NonNull
  public final RecyclerView secondList;

  /**
   * rvAitDesc is kept as aitDescList and rvAllFriends as secondList. These two are the only views
   * this class stores.
   */
  protected ActivitySelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClearText, RecyclerView rvAitDesc, RecyclerView rvAllFriends,
      EditText searchEdit, ImageView searchIcon, TitleBar titleBar, TextView tvAitDes,
      TextView tvAllFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aitDescList = rvAitDesc;
    this.secondList = rvAllFriends;
  }
}
