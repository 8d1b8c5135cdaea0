/*
 * Holds the view handles of a visit list row and the bindable VisitBean they show. The views are
 * the root, follow button, avatar, two tag views, visit time and hint text.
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
import com.bravatro.hanhan.ui.widget.VisitorStateButtonView;
import com.bravatro.xchat_android_core.im.visit.VisitBean;

public abstract class ListItemVisitBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final VisitorStateButtonView btnFollow;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final TagsView tagsView;
    @NonNull
    public final TagsView badgeTags;
    @NonNull
    public final TextView visitTime;
    @NonNull
    public final TextView tvVisitHint;

    /**
     * The bindable VisitBean for the row; this class declares no setter for it.
     */
    @Bindable
    protected VisitBean mVisit;

    /**
     * Seven of the passed views are stored in final fields of the same name; _localFieldCount goes
     * to ViewDataBinding for tracking observable fields.
     */
    protected ListItemVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout rootLayout, VisitorStateButtonView btnFollow, AvatarView avatarView, TextView titleView, TagsView tagsView, TagsView badgeTags, TextView visitTime, TextView tvVisitHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.btnFollow = btnFollow;
        this.avatarView = avatarView;
        this.tagsView = tagsView;
        this.badgeTags = badgeTags;
        this.visitTime = visitTime;
        this.tvVisitHint = tvVisitHint;
    }

}
