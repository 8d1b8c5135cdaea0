/*
 * Holds eight views of a layout: three RecyclerViews, two SmartRefreshLayouts, two BulletViews and
 * a FrameLayout. The generated subclass supplies them in constructor order, which differs from
 * both the field order and the assignment order. The subclass must therefore match arguments by
 * position, not by field layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.ui.widget.BulletView;

public abstract class FragmentRecreationSquareBinding extends ViewDataBinding {

       @NonNull
   public final FrameLayout boxPubChat;
    @NonNull
       public final BulletView bvMessage;
    @NonNull
       public final RecyclerView receiverHeard;
    @NonNull
       public final RecyclerView recyclerView;
    @NonNull
       public final SmartRefreshLayout smartRefreshLayout;

  /**
   * These three fields are declared apart from the first five but are filled the same way, from
   * the last three constructor arguments.
   */
  @NonNull
  public final RecyclerView recyclerRoom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BulletView bulletView;

    protected FragmentRecreationSquareBinding(Object _bindingComponent, View _root, int _localFieldCount
         , FrameLayout boxPubChat
           , BulletView bvMessage
           , RecyclerView receiverHeard
           , RecyclerView recyclerView
           , SmartRefreshLayout smartRefreshLayout
         , RecyclerView recyclerRoom, SmartRefreshLayout refreshLayout, BulletView bulletView) {
        // Assignment order has no effect, since each field is final and set exactly once; only the
        // parameter positions matter.
        super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRoom = recyclerRoom;
    this.refreshLayout = refreshLayout;
    this.bulletView = bulletView;
    this.boxPubChat = boxPubChat;
    this.bvMessage = bvMessage;
    this.receiverHeard = receiverHeard;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    }

}
