/*
 * Base binding for a medal row; it holds only the bindable UserDetailMedalInfo, which the
 * generated subclass sets through setUserMedalInfo and reads when it binds.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo;

public abstract class ItemPersonalMedalBinding extends ViewDataBinding {
  @Bindable
  protected UserDetailMedalInfo mUserMedalInfo;

  protected ItemPersonalMedalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
