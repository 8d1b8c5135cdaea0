/*
 * Wires a RecyclerView from XML. It creates the layout manager, item decoration and adapter from
 * factories, and the list feeds the adapter. Because requireAll is true, the method runs only when
 * all four attributes are set.
 */
package com.bravatro.hanhan.bindadapter;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.home.adapter.FindStarFamilyAdapter;
import com.bravatro.hanhan.home.viewmodel.FamilyRankItemVm;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.BindingColorItemDecoration;
import com.bravatro.hanhan.ui.widget.recyclerview.layoutmanager.BindingLinearLayoutManager;

public class BindingAdapterForRecyclerView {

    @BindingAdapter(value = {"RVLayoutManager", "RVItemDecoration", "RVAdapter", "RVItemList"}, requireAll = true)
    public static void setRecyclerViewAdapter(RecyclerView rv, BindingLinearLayoutManager.BindingLinearLayoutManagerFactory layoutManagerFactory,
            BindingColorItemDecoration.BindingColorItemDecorationFactory decorationFactory, FindStarFamilyAdapter.FindStarFamilyAdapterFactory adapterFactory,
            ObservableList<FamilyRankItemVm> observableList) {
        // The layout manager and the adapter are replaced each time the binding re-evaluates.
        rv.setLayoutManager(layoutManagerFactory.create(rv.getContext()));
        // addItemDecoration stacks decorations, so adding one on every rebind would repeat the
        // spacing. The count check adds only the first one.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(decorationFactory.create(rv.getContext()));
        }
        rv.setAdapter(adapterFactory.create(rv.getContext(), observableList));
    }
}
