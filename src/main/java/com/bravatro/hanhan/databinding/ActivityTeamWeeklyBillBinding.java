/*
 * Abstract binding for the team weekly-bill screen. It exposes the bill list, its refresh layout
 * and the title bar as final fields set once by the constructor, and declares the click-listener
 * setter for the concrete class.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityTeamWeeklyBillBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView billList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass supplies the views cast from its mapBindings array, in this parameter order.
   */
  protected ActivityTeamWeeklyBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView billList, SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billList = billList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Implemented by the concrete class and reached through setVariable with id 17.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
