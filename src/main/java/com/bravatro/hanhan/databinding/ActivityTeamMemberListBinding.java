/*
 * Abstract binding for the team-member list screen. It exposes the list, its refresh layout, the
 * title bar and the member-count text as final fields set once by the constructor. It declares the
 * click-listener setter that the concrete class implements.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityTeamMemberListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView memberCountText;

  /**
   * The subclass passes views already cast from its mapBindings array, in this parameter order.
   */
  protected ActivityTeamMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView memberList, SmartRefreshLayout refreshLayout, TitleBar titleBar,
      TextView memberCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberList = memberList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.memberCountText = memberCountText;
  }

  /**
   * Implemented by the concrete class and reached through setVariable with id 17.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
