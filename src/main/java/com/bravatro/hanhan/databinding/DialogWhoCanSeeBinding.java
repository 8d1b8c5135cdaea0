/*
 * Declares the binding for a layout with a close button, a content frame and a RecyclerView. It
 * also holds a bindable click listener that the implementation applies to the close button. The
 * constructor accepts rlClose but does not keep it.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogWhoCanSeeBinding extends ViewDataBinding {

    /**
     * This is protected so the implementation can read it in executeBindings. setClickListener
     * writes it.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RecyclerView recyclerView;

    protected DialogWhoCanSeeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton closeButton, FrameLayout contentFrame, RecyclerView recyclerView,
                                     RelativeLayout rlClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
