/*
 * Declares the view fields of a row that shows RoomRankingsInfo: an AvatarView, two TagsViews, a
 * CheckBox, a select ImageView and three TextViews on a ConstraintLayout root. It also holds the
 * bindable mRoomRankingsInfo. ItemRoomConsortiumSelectListBindingImpl implements the abstract
 * setRoomRankingsInfo and passes the views in through the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;

public abstract class ItemRoomConsortiumSelectListBinding extends ViewDataBinding {

    @NonNull
    public final com.bravatro.hanhan.ui.widget.AvatarView avatarView;
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final com.bravatro.hanhan.ui.widget.TagsView tagsView;
    @NonNull
    public final com.bravatro.hanhan.ui.widget.TagsView userTagsView;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvAmount;

  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final TextView tvRank;

    protected ItemRoomConsortiumSelectListBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, com.bravatro.hanhan.ui.widget.AvatarView avatarView, android.widget.CheckBox checkbox,
                                                  ConstraintLayout rootLayout, android.widget.LinearLayout linearLayout,
                                                  com.bravatro.hanhan.ui.widget.TagsView tagsView, com.bravatro.hanhan.ui.widget.TagsView userTagsView, TextView tvIndex,
                                                  TextView tvAmount, ImageView cbSelect, TextView tvRank) {
        // The fields are final and assigned once here. The subclass casts each one from its
        // bindings array, so a layout with different view types fails with ClassCastException
        // during construction.
        super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvRank = tvRank;
        this.avatarView = avatarView;
        this.checkbox = checkbox;
        this.rootLayout = rootLayout;
        this.tagsView = tagsView;
        this.userTagsView = userTagsView;
        this.tvIndex = tvIndex;
        this.tvAmount = tvAmount;
    }

    /**
     * Stores the rankings object and schedules a rebind of the avatar, tag and amount views.
     */
    public abstract void setRoomRankingsInfo(@Nullable RoomRankingsInfo roomRankingsInfo);

    @Bindable
    protected RoomRankingsInfo mRoomRankingsInfo;

}
