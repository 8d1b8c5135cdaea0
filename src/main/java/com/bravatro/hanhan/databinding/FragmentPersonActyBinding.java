/*
 * Base binding for a layout that exposes only its RecyclerView; the constructor stores the view it
 * is given, and a subclass supplies the binding behavior.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPersonActyBinding extends ViewDataBinding {

    protected FragmentPersonActyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public final RecyclerView recyclerView;}
