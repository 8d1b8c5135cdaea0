/*
 * Declares the view references and bindable values for a row showing a user plus two texts: an
 * avatar, two tag views and two text views, with a UserInfo and two strings as inputs. The
 * subclass implements the three setters and decides how each value reaches its view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRedPacketDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.bravatro.hanhan.common.widget.CircleImageView avatarView;

    @NonNull
    public final android.widget.TextView primaryTextView;

    @NonNull
    public final com.bravatro.hanhan.ui.widget.TagsView levelTags;

    @NonNull
    public final com.bravatro.hanhan.ui.widget.TagsView nameTags;

    @NonNull
    public final android.widget.TextView secondaryTextView;

    /**
     * These protected fields are read by the subclass when it binds. The setters below are the
     * only shown way they change.
     */
    @Bindable
    protected com.bravatro.xchat_android_core.user.bean.UserInfo mUserInfo;
    @Bindable
    protected String mPrimaryText;
    @Bindable
    protected String mSecondaryText;

    /**
     * The constructor only stores the view references the subclass pulled from its binding array.
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected ItemRedPacketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bravatro.hanhan.common.widget.CircleImageView avatarView
        , android.widget.TextView primaryTextView
        , com.bravatro.hanhan.ui.widget.TagsView levelTags
        , com.bravatro.hanhan.ui.widget.TagsView nameTags
        , android.widget.TextView secondaryTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.primaryTextView = primaryTextView;
        this.levelTags = levelTags;
        this.nameTags = nameTags;
        this.secondaryTextView = secondaryTextView;
    }
    /**
     * Each setter is expected to store its value and schedule a rebind. The shown subclass does
     * this, each with its own dirty bit.
     */
    public abstract void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo userInfo);

    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setSecondaryText(@Nullable String secondaryText);
}
