/*
 * Declares the circle content card's views and its bindable circle and click listener.
 * LayoutCircleContentBindingImpl supplies the views to the constructor and reads the two fields
 * when it binds.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;

public abstract class LayoutCircleContentBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView expandableText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final TextView timeText;

  /**
   * Supplies the content text, post time and view count; a null circle yields no text and zero
   * counts.
   */
  @Bindable
  protected MeCircleBean mCircle;

  /**
   * Only the expandable text receives this listener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected LayoutCircleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableText, TextView expandCollapse,
      TextView contentText, CanClickRecyclerView canClickRecyclerView,
      RelativeLayout rlCircleTime, TextView viewCountText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.contentText = contentText;
    this.viewCountText = viewCountText;
    this.timeText = timeText;
  }
}
