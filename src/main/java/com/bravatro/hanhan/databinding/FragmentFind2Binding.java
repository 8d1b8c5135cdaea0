/*
 * Base binding type that keeps public references to linearLayout and tvAction, plus a bindable
 * click listener that the subclass stores and applies to its views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.base.TitleBar;

public abstract class FragmentFind2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView tvAction;
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * Receives every view the subclass maps, but only linearLayout and tvAction are kept in
     * fields. The other arguments are not stored.
     */
    protected FragmentFind2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, TextView meItemCharge, RecyclerView recyclerView, SwipeRefreshLayout swipe, TitleBar titleBar, TextView tvAction, TextView tvOpenBox, TextView tvRank, TextView tvRedPackage, TextView tvRotary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.tvAction = tvAction;
    }
}
