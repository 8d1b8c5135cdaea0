/*
 * Keeps the root FrameLayout as a public field. The RecyclerView and TitleBar given to the
 * constructor are accepted but not stored.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityVlayoutDemoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * The views arrive as arguments from the implementing subclass, which finds them in the
     * inflated layout.
     */
    protected ActivityVlayoutDemoBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frameLayout
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.bravatro.hanhan.base.TitleBar titleBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
