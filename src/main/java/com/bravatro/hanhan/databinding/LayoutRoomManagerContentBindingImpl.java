/*
 * Binds the room manager content layout. mapBindings gathers the LinearLayout root and 42 id'd
 * views into a 43-slot array, and the private constructor casts each slot into the parent's fields
 * in slot order. It accepts one variable, a RoomDetailInfo under id 67. Setting that variable
 * marks dirty bit 0x1 and requests a rebind, while invalidateAll uses bit 0x2. executeBindings
 * reads and clears the flags without touching any view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo;
import com.donkingliang.labels.LabelsView;

public class LayoutRoomManagerContentBindingImpl extends LayoutRoomManagerContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array, numbered 1 to 42 because slot
    // 0 holds the root. Each slot's cast in the constructor must match the view type at that id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_image, 1);
    sViewsWithIds.put(R.id.bottom, 2);
    sViewsWithIds.put(R.id.avatar, 3);
    sViewsWithIds.put(R.id.top_container, 4);
    sViewsWithIds.put(R.id.bottom_container, 5);
    sViewsWithIds.put(R.id.cover_image, 6);
    sViewsWithIds.put(R.id.level_icon, 7);
    sViewsWithIds.put(R.id.tag_labels, 8);
    sViewsWithIds.put(R.id.category_labels, 9);
    sViewsWithIds.put(R.id.left_container, 10);
    sViewsWithIds.put(R.id.right_container, 11);
    sViewsWithIds.put(R.id.center_container, 12);
    sViewsWithIds.put(R.id.view_bottom_divider, 13);
    sViewsWithIds.put(R.id.header_container, 14);
    sViewsWithIds.put(R.id.room_type_text, 15);
    sViewsWithIds.put(R.id.room_name_text, 16);
    sViewsWithIds.put(R.id.room_id_text, 17);
    sViewsWithIds.put(R.id.state_text, 18);
    sViewsWithIds.put(R.id.heat_text, 19);
    sViewsWithIds.put(R.id.notice_title_text, 20);
    sViewsWithIds.put(R.id.notice_text, 21);
    sViewsWithIds.put(R.id.group_text, 22);
    sViewsWithIds.put(R.id.count_text, 23);
    sViewsWithIds.put(R.id.detail_text1, 24);
    sViewsWithIds.put(R.id.detail_text2, 25);
    sViewsWithIds.put(R.id.people_text, 26);
    sViewsWithIds.put(R.id.detail_text3, 27);
    sViewsWithIds.put(R.id.detail_text4, 28);
        sViewsWithIds.put(R.id.nick_labels, 29);
        sViewsWithIds.put(R.id.share_button, 30);
        sViewsWithIds.put(R.id.flow_button, 31);
        sViewsWithIds.put(R.id.flow_area, 32);
        sViewsWithIds.put(R.id.visitor_list_button, 33);
        sViewsWithIds.put(R.id.follow_button, 34);
        sViewsWithIds.put(R.id.guild_entry, 35);
        sViewsWithIds.put(R.id.guild_icon_view, 36);
        sViewsWithIds.put(R.id.favorite_count_text, 37);
        sViewsWithIds.put(R.id.history_count_text, 38);
        sViewsWithIds.put(R.id.manager_entry, 39);
        sViewsWithIds.put(R.id.manager_labels, 40);
        sViewsWithIds.put(R.id.empty_manager_text, 41);
        sViewsWithIds.put(R.id.consortium_container, 42);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public LayoutRoomManagerContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 43 is the highest slot, 42, plus one, so the root and every mapped view fit.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }

  private LayoutRoomManagerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow slot order 1 through 42. Adding or removing an id means renumbering both
    // this list and the map above; otherwise a view lands in the wrong field or fails its cast.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (CircleImageView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (RoundImageView) bindings[6]
        , (ImageView) bindings[7]
        , (LabelsView) bindings[8]
        , (LabelsView) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[12]
        , (View) bindings[13]
        , (RelativeLayout) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
            , (com.donkingliang.labels.LabelsView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[39]
            , (com.donkingliang.labels.LabelsView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[42]
            );
    // Slot 0 is the root LinearLayout, which stays private to this class.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 from setRoomDetailInfo is replaced by 0x2.
      // Either way the flags are nonzero and a pass is owed.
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
    // Only id 67 is handled. The value is cast to RoomDetailInfo, so an object of another type
    // throws ClassCastException, while null passes through.
    if (67 == variableId) {
      setRoomDetailInfo((RoomDetailInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoomDetailInfo(@Nullable RoomDetailInfo roomDetailInfo) {
    // Stores the value with no equality check, so setting the same info again still marks bit 0x1
    // and requests another rebind.
    this.roomDetailInfo = roomDetailInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners with the same id 67 that setVariable matches, then calls
    // super.requestRebind to schedule a pass.
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers no observed fields (count 0), so every change report returns
    // false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags under one lock, so a bit set by another thread after the reset
    // is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
