/*
 * Concrete binding for the topic detail layout. Two views feed the inherited tab and pager fields,
 * two id-mapped views receive the click listener, and a tagged text view shows the topic's text.
 * Each setter ORs its own dirty bit (0x1 topicSearch, 0x2 click), and invalidateAll sets 0x4.
 * executeBindings takes the flags atomically and updates only the views whose bits are set, so one
 * variable changing leaves the other variable's views alone.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.flyco.tablayout.SlidingTabLayout;

public class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tab_layout and view_pager fill slots 1 and 2 for the base fields. iv_back and fbt fill slots
    // 3 and 4, which this class uses only for click listeners.
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.fbt, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Typed as plain View because only setOnClickListener is called on it.
   */
  @NonNull
  private final View mboundView3;
  @NonNull
  private final View mboundView4;
  /**
   * Shows the topic text. Slot 5 has no entry in sViewsWithIds, so mapBindings fills it from the
   * view's binding tag.
   */
  @NonNull
  private final TextView mboundView5;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityTopicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at 0, four id-mapped views at 1 to 4, and the tagged text view at 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityTopicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SlidingTabLayout) bindings[1]
        , (ViewPager) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView4 = (View) bindings[4];
    this.mboundView5 = (TextView) bindings[5];
    // Clears the binding tag once the view has been captured in its field.
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit, one above the two variable bits, so every block in
      // executeBindings runs on the next pass.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any of the three bits is still set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only 17 is dispatched here, to setClick. A topicSearch value has to go through
    // setTopicSearch directly, and other ids return false.
    if (17 == variableId) {
      setClick((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopicSearch(@Nullable TopicSearchBean topicSearch) {
    this.mTopicSearch = topicSearch;
    synchronized(this) {
      // Bit 0x1 marks the topic text stale. No property-change notification is sent for this
      // variable.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable OnClickListener click) {
    this.mClick = click;
    synchronized(this) {
      // Bit 0x2 marks both listener views stale before the rebind is requested.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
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
      // Read and reset under one lock, so a concurrent setter either lands in this pass or keeps
      // its bit for the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener click = this.mClick;
    // 0x6 covers click (0x2) or a full rebind (0x4). After only setClick the flags are 0x2, so
    // both listeners are reassigned and the text below is left as is. A null listener is passed
    // straight through.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView3.setOnClickListener(click);
      this.mboundView4.setOnClickListener(click);
    }
    // 0x5 covers topicSearch (0x1) or a full rebind (0x4). After invalidateAll the flags are 0x4,
    // so both blocks run. A null topicSearch sets null text instead of throwing.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, mTopicSearch != null ? mTopicSearch.getText() : null);
    }
  }
}
