/*
 * ButterKnife binding for SearchLabelLayout. It assigns the labels view by id and wires clicks on
 * the clear view to onClear. The clear view is kept so that unbind can detach its listener. unbind
 * clears both and throws if called a second time.
 */
package com.bravatro.hanhan.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.R;

public class SearchLabelLayout_ViewBinding implements Unbinder {
    private SearchLabelLayout target;

    private View tvClearView;

    @UiThread
    public SearchLabelLayout_ViewBinding(SearchLabelLayout target) {
        this(target, target);
    }

    @UiThread
    public SearchLabelLayout_ViewBinding(SearchLabelLayout target, View source) {
        this.target = target;

        target.mLabelHistory = Utils.findRequiredViewAsType(source, R.id.labels_history, "field 'mLabelHistory'", LabelsView.class);
        View view;
        // tv_clear must exist in search_label_page; this is the view that triggers onClear, which
        // has no id of its own.
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClear'");
        tvClearView = view;
        // ButterKnife's debouncing listener drops a further click that arrives before the current
        // one has finished on the main loop, so a fast double tap opens one confirm dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchLabelLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLabelHistory = null;

        // Removing the listener stops a later tap from calling onClear on an unbound layout.
        tvClearView.setOnClickListener(null);
        tvClearView = null;
    }
}
