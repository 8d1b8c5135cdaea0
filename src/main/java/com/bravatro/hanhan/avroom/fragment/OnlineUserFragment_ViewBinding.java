/*
 * Binds the online-user fragment's recycler view and refresh layout from its root view when
 * constructed, and clears both on unbind.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public class OnlineUserFragment_ViewBinding implements Unbinder {
    @UiThread
    public OnlineUserFragment_ViewBinding(OnlineUserFragment target, View source) {

        this.target = target;

        // Fails with the quoted field name if the view is missing or of another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OnlineUserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind throws instead of running
        // again.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }

    private OnlineUserFragment target;
}
