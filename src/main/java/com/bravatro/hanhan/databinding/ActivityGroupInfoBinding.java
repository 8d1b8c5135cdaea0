/*
 * Holds one LinearLayout reference and two bindable variables, a GroupInfo and a click listener.
 * The subclass's setters store each value in its protected field and schedule a rebind. The
 * getters return the last value stored, or null before the first call.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.xchat_android_core.user.bean.GroupInfo;

public abstract class ActivityGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout membersContainer;

  @Bindable
  protected GroupInfo mGroupInfo;

  /**
   * Independent of mGroupInfo; each has its own setter and its own change notification.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout membersContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.membersContainer = membersContainer;
  }

  public abstract void setGroupInfo(@Nullable GroupInfo groupInfo);

  @Nullable
  public GroupInfo getGroupInfo() {
    return mGroupInfo;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
