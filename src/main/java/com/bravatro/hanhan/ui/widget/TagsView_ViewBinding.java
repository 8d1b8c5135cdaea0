/*
 * Wires a TagsView's view fields to the child views with matching resource ids and clears those
 * fields again on unbind. The one-argument constructor searches the widget's own hierarchy, and
 * the two-argument one searches the given source view. Every lookup is required, so a missing id
 * or a view of the wrong class makes construction throw. unbind may run only once.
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

public class TagsView_ViewBinding implements Unbinder {
  /**
   * Holds the bound widget until unbind; null marks the binding as already released.
   */
  private TagsView target;

  @UiThread
  public TagsView_ViewBinding(TagsView target) {
    // Passes the widget as both target and source, so the ids are looked up inside the widget
    // itself.
    this(target, target);
  }

  @UiThread
  public TagsView_ViewBinding(TagsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class;
    // the quoted string names the field in that error.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.ivNamePlateLevel = Utils.findRequiredViewAsType(source, R.id.iv_nameplate_level, "field 'ivNamePlateLevel'", ImageView.class);
    target.ivConsortiumLevel = Utils.findRequiredViewAsType(source, R.id.iv_consortium_level, "field 'ivConsortiumLevel'", ImageView.class);
    target.ivWealthLevel = Utils.findRequiredViewAsType(source, R.id.iv_wealth_level, "field 'ivWealthLevel'", ImageView.class);
    target.ivCharmLevel = Utils.findRequiredViewAsType(source, R.id.iv_charm_level, "field 'ivCharmLevel'", ImageView.class);
    target.ivConsortiumLarge = Utils.findRequiredViewAsType(source, R.id.iv_consortium_Large, "field 'ivConsortiumLarge'", ImageView.class);
    target.ivWealthLarge = Utils.findRequiredViewAsType(source, R.id.iv_wealth_Large, "field 'ivWealthLarge'", ImageView.class);
    target.ivCharmLarge = Utils.findRequiredViewAsType(source, R.id.iv_charm_Large, "field 'ivCharmLarge'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivGuestCardLevel = Utils.findRequiredViewAsType(source, R.id.iv_guest_card_level, "field 'ivGuestCardLevel'", ImageView.class);
    target.ivExpertLevel = Utils.findRequiredViewAsType(source, R.id.iv_expert_level, "field 'ivExpertLevel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagsView target = this.target;
    // A second unbind call fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the widget no longer holds its children through these
    // fields after unbinding.
    target.tvUserName = null;
    target.ivGender = null;
    target.ivNamePlateLevel = null;
    target.ivConsortiumLevel = null;
    target.ivWealthLevel = null;
    target.ivCharmLevel = null;
    target.ivConsortiumLarge = null;
    target.ivWealthLarge = null;
    target.ivCharmLarge = null;
    target.ivVip = null;
    target.ivGuestCardLevel = null;
    target.ivExpertLevel = null;
  }
}
