/*
 * Copies the four child views of an AttentionMessageTipsView into its fields by id and sets them
 * back to null in unbind.
 */
package com.bravatro.hanhan.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class AttentionMessageTipsView_ViewBinding implements Unbinder {
  private AttentionMessageTipsView target;

  @UiThread
  public AttentionMessageTipsView_ViewBinding(AttentionMessageTipsView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if source lacks the id or the view found has another type, so the layout
   * must define all four ids.
   */
  @UiThread
  public AttentionMessageTipsView_ViewBinding(AttentionMessageTipsView target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.tvIgnore = Utils.findRequiredViewAsType(source, R.id.tv_ignore, "field 'tvIgnore'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionMessageTipsView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.tvIgnore = null;
    target.tvName = null;
    target.tvUserInfo = null;
  }
}
