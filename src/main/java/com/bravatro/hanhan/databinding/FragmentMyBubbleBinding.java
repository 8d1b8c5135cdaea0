/*
 * Declares the views and bindable variables used by FragmentMyBubbleBindingImpl: seven non-null
 * views from the fragment layout, plus the click listener and the BubbleVm that the subclass's
 * setters store and its executeBindings reads.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.decoration.viewmodel.BubbleVm;

public abstract class FragmentMyBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bubbleIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout bubbleLayout;

  @NonNull
  public final RelativeLayout reviewLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView useButton;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected BubbleVm mBubbleVm;

  /**
   * The subclass passes in the views already looked up and cast; _localFieldCount is the number of
   * observable slots, which is 6 in that subclass.
   */
  protected FragmentMyBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bubbleIv, RecyclerView recyclerView, RelativeLayout bubbleLayout,
      RelativeLayout reviewLayout, SwipeRefreshLayout refreshLayout, TextView nameText,
      TextView useButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleIv = bubbleIv;
    this.recyclerView = recyclerView;
    this.bubbleLayout = bubbleLayout;
    this.reviewLayout = reviewLayout;
    this.refreshLayout = refreshLayout;
    this.nameText = nameText;
    this.useButton = useButton;
  }
}
