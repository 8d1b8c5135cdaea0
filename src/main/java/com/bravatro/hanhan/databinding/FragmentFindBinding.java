/*
 * Holds typed references to a layout's banner, three RecyclerViews, a title TextView, a RectLayout
 * and a LinearLayout, plus a bindable view model field for a subclass to fill. Several of the
 * public fields are second names for the same view object, so code that uses either name reaches
 * one view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.home.viewmodel.FindViewModel;
import com.bravatro.hanhan.ui.widget.Banner;
import com.bravatro.hanhan.ui.widget.RectLayout;

public abstract class FragmentFindBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView panelRecyclerView;
    @Bindable
    protected FindViewModel mViewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout translucentLayout;
    @NonNull
    public final TextView aitTipView;
    @NonNull
    public final RectLayout hallEntrance;
    @NonNull
    public final RecyclerView hallRecyclerView;
    /**
     * translucentLayout, aitTipView and hallRecyclerView receive the same objects as linearLayout,
     * titleText and panelRecyclerView. textView, textView2, pokerTitle and pokerTitle2 are
     * accepted but not stored.
     */
    protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerView, LinearLayout linearLayout, RecyclerView recyclerView, RectLayout rectLayout, RecyclerView panelRecyclerView, TextView textView, TextView textView2, TextView titleText, TextView pokerTitle, TextView pokerTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.panelRecyclerView = panelRecyclerView;
        this.titleText = titleText;
        this.translucentLayout = linearLayout;
        this.aitTipView = titleText;
        this.hallEntrance = rectLayout;
        this.hallRecyclerView = panelRecyclerView;
    }
}
