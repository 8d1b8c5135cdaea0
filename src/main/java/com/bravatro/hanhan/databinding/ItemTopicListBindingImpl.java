/*
 * Shows one topic row. setTopicInfo stores a TopicListBean.RowsBean, sets dirty bit 0x1 and
 * schedules a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes the flags and, if
 * either bit is set, writes the topic's text into topicText. It shows hotMark only for a non-null
 * topic whose isHot() is true. The image view is looked up by id and handed to the base class, and
 * nothing here sets its content.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;

public class ItemTopicListBindingImpl extends ItemTopicListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.image_view goes to slot 1, which the constructor passes to the base as imageView; slot
    // 0 is the root and slots 2 and 3 are the two text views found by their binding tags.
    sViewsWithIds.put(R.id.image_view, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView topicText;
  @NonNull
  private final TextView hotMark;

  // variables
  @Nullable
  private TopicListBean.RowsBean mTopicInfo;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemTopicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 sizes the bindings array for the root, the image view and the two text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemTopicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.topicText = (TextView) bindings[2];
    this.topicText.setTag(null);
    this.hotMark = (TextView) bindings[3];
    this.hotMark.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit, separate from the 0x1 topic bit, so the 0x3 mask in
      // executeBindings reacts to either.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 78 is BR.topicInfo, the row's topic (TopicListFragment's adapter sets it)
    if (78 == variableId) {
      // Null passes the cast and clears the topic; a value of another type throws
      // ClassCastException here.
      setTopicInfo((TopicListBean.RowsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTopicInfo(@Nullable TopicListBean.RowsBean topicInfo) {
    this.mTopicInfo = topicInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The same id that setVariable matches is announced to property listeners before a rebind is
    // requested.
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TopicListBean.RowsBean topicInfo = mTopicInfo;
    // Example: a new binding holds 0x2, and after setTopicInfo it holds 0x3; 0x3 & 0x3 is
    // non-zero, so both views update. With a null topic the text is set to null and hotMark
    // becomes GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      // the topic's name, and the hot mark on the rows of the 热门 category
      TextViewBindingAdapter.setText(this.topicText, topicInfo != null ? topicInfo.getText() : null);
      this.hotMark.setVisibility(topicInfo != null && topicInfo.isHot() ? View.VISIBLE : View.GONE);
    }
  }
}
