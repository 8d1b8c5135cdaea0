/*
 * Base binding for the topic detail layout. It exposes the tab layout and view pager as final
 * fields and holds two bindable variables: a TopicSearchBean and a click listener. Both setters
 * are abstract, so the concrete binding decides which views each variable refreshes. The getters
 * simply return the stored values, which may be null.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setTopicSearch. Its text is shown by the concrete binding when set.
   */
  @Bindable
  protected TopicSearchBean mTopicSearch;

  /**
   * Written by the subclass's setClick, which also signals a property change.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setTopicSearch(@Nullable TopicSearchBean topicSearch);

  @Nullable
  public TopicSearchBean getTopicSearch() {
    return mTopicSearch;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
