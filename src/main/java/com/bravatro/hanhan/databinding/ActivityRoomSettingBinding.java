/*
 * Declares the typed view handles that the room settings screen's binding exposes to callers. The
 * constructor receives every view the subclass pulls from the inflated layout, passes the binding
 * component, root and observed-field count to ViewDataBinding, and keeps four of those views as
 * public final fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityRoomSettingBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout leaveModeLayout;
  @NonNull
  public final LinearLayout roomHeaderLayout;

  @NonNull
  public final ImageView roomHeader;

  @NonNull
  public final Switch leaveModeSwitch;

  /**
   * Parameter order is fixed because the subclass passes its bindings array slots by position.
   * Inserting or reordering a parameter shifts views into the wrong argument or makes a cast fail.
   * Only leaveModeLayout, roomHeaderLayout, roomHeader and leaveModeSwitch are stored; the other
   * views reach no field.
   */
  protected ActivityRoomSettingBinding(Object bindingComponent, View root, int localFieldCount,
    ImageView adminManager, LinearLayout blackLayout, ConstraintLayout clAdminManager,
    ConstraintLayout clRoomPassword, ImageView imageView2, ImageView imageView3,
    LinearLayout labelLayout, TextView labelsText, LabelsView labelsView, LinearLayout leaveModeLayout,
    LinearLayout llRoomGreeting, LinearLayout roomHeaderLayout,
    LinearLayout llRoomName, LinearLayout llRoomTheme, TextView nameText, ImageView roomHeader,
    Switch leaveModeSwitch, SwitchMaterial switchRoomLock,
    TextView textView2, TitleBar titleBar, TextView tvEmptyAdmin, TextView tvGreetingText,
    TextView tvLeaveMode, TextView tvPwdText, TextView tvTipsLeaveMode, ConstraintLayout vgLeaveMode) {
    super(bindingComponent, root, localFieldCount);

    this.leaveModeLayout = leaveModeLayout;
    this.roomHeaderLayout = roomHeaderLayout;
    this.roomHeader = roomHeader;
    this.leaveModeSwitch = leaveModeSwitch;

  }
}
