/*
 * Holds typed references to two recycler lists, a swipe-refresh container and a selected-count
 * label, plus a bindable click listener. A subclass supplies the four views in constructor order
 * and implements setClick. getClick returns the last stored listener or null.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityRoomConsortiumManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chosenUserList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final RecyclerView selectedList;

  @Bindable
  protected OnClickListener mClick;

  /**
   * The two RecyclerView parameters share a type, so a caller that swaps chosenUserList and
   * selectedList still compiles but binds each field to the other list.
   */
  protected ActivityRoomConsortiumManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chosenUserList,
      SwipeRefreshLayout refreshLayout,
      TextView selectedCountText,
      RecyclerView selectedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chosenUserList = chosenUserList;
    this.refreshLayout = refreshLayout;
    this.selectedCountText = selectedCountText;
    this.selectedList = selectedList;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
