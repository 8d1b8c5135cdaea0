/*
 * Assigns the four image children of an AvatarView from their ids and sets them back to null in
 * unbind.
 */
package com.bravatro.hanhan.ui.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class AvatarView_ViewBinding implements Unbinder {
  private AvatarView target;

  @UiThread
  public AvatarView_ViewBinding(AvatarView target) {
    this(target, target);
  }

  /**
   * Every id must resolve to an ImageView inside source or the lookup throws; the one-argument
   * constructor searches the AvatarView itself.
   */
  @UiThread
  public AvatarView_ViewBinding(AvatarView target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivAvatarHeadWear = Utils.findRequiredViewAsType(source, R.id.iv_head_wear, "field 'ivAvatarHeadWear'", ImageView.class);
    target.ivUserOnline = Utils.findRequiredViewAsType(source, R.id.iv_user_online, "field 'ivUserOnline'", ImageView.class);
    target.ivLiveIcon = Utils.findRequiredViewAsType(source, R.id.iv_live_icon, "field 'ivLiveIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarView target = this.target;
    // Unbinding twice throws because target becomes null on the first call; afterwards all four
    // image fields of the AvatarView are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivAvatarHeadWear = null;
    target.ivUserOnline = null;
    target.ivLiveIcon = null;
  }
}
