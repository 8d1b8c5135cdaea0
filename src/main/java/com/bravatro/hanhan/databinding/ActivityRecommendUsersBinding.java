/*
 * Declares the base binding for the recommended-users screen, exposing the list, a title text and
 * a count text, plus a bindable BaseListViewModel field for a subclass to fill.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityRecommendUsersBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected BaseListViewModel mViewModel;

    // views
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views arrive in the order recyclerView, titleBar, titleText, countText, and _localFieldCount
     * goes to the base class as the number of observable slots.
     */
    protected ActivityRecommendUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TitleBar titleBar
        , TextView titleText
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.countText = countText;
    }
}
