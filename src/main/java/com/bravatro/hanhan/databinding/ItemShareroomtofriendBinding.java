/*
 * Abstract base with no fields or bindable variables; its constructor forwards only the component,
 * root and local field count to ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;

public abstract class ItemShareroomtofriendBinding extends ViewDataBinding {
    protected ItemShareroomtofriendBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarView avatarView, TagsView tagsView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
