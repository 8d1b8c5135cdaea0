/*
 * Base binding for the topic search layout. It exposes the hot topic section, result list, search
 * field and label view as final fields set once in the constructor. It also holds the bindable
 * click listener, whose setter the concrete binding implements so a new value is marked dirty and
 * pushed to the views on the next pass.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.donkingliang.labels.LabelsView;

public abstract class ActivityTopicSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hotTopicLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LabelsView topicLabels;

  /**
   * Protected so the subclass's setClick can write it. The getter returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityTopicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hotTopicLayout,
      RecyclerView resultList,
      EditText searchEdit,
      LabelsView topicLabels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotTopicLayout = hotTopicLayout;
    this.resultList = resultList;
    this.searchEdit = searchEdit;
    this.topicLabels = topicLabels;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
