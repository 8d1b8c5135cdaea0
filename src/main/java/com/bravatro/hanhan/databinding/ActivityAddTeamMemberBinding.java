/*
 * Abstract binding that keeps six views of a layout, plus a click listener the subclass stores
 * through setClickListener. The constructor also receives ltEmpty and titleBar but does not keep
 * them. bottomLayout holds the view passed as lvContent, and countText arrives as the last
 * constructor argument.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityAddTeamMemberBinding extends ViewDataBinding {

  @NonNull
  public final TextView countText;
  @NonNull
  public final Button createButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ActivityAddTeamMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreate, View ltEmpty, LinearLayout lvContent,
      RecyclerView rvMemberList, SmartRefreshLayout srlRefresh, TitleBar titleBar,
      TextView tvEmpty, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.createButton = btnCreate;
    this.bottomLayout = lvContent;
    this.memberList = rvMemberList;
    this.refreshLayout = srlRefresh;
    this.emptyText = tvEmpty;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
