/*
 * Abstract binding for a screen with a title bar, a search field, a refresh container and a list.
 * The constructor passes the root to ViewDataBinding and keeps only the SwipeRefreshLayout as a
 * public field; a subclass supplies the views it finds in the layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.base.TitleBar;

/**
 * Shareroomtofriend界面的ViewBinding对象
 */
public abstract class ActivityShareroomtofriendBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected ActivityShareroomtofriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, EditText searchEdit, ImageView searchIcon,
      SwipeRefreshLayout swipeRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
  }
}
