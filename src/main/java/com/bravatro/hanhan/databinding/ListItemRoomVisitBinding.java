/*
 * Holds the root, avatar and tags views of a room visit row and the bindable RoomVisitBean shown
 * in them; ListItemRoomVisitBindingImpl fills them.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean;

public abstract class ListItemRoomVisitBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final TagsView tagsView;

    /**
     * Written by the subclass's setRoomVisit and read on each rebind.
     */
    @Bindable
    protected RoomVisitBean roomVisit;

    /**
     * Three of the passed views are kept in final fields; _localFieldCount is handed to
     * ViewDataBinding.
     */
    protected ListItemRoomVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout rootLayout, AvatarView avatarView, TagsView tagsView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.tagsView = tagsView;
    }

}
