/*
 * Connects the popup fragment to its layout. The constructor finds each required view by id, casts
 * it and stores it in the fragment's fields, then sends clicks on edit, report and cancel to
 * onViewClicked. unbind undoes all of this once: it clears the fragment's view fields and detaches
 * the listeners, and a second call throws.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class RoomOtherTitleDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null first, which marks the binding as cleared.
     */
    private RoomOtherTitleDialogFragment target;

    /**
     * The three clickable views are kept so unbind can remove their listeners; cancel has no field
     * in the fragment.
     */
    private View tvEditView;
    private View tvReportView;
    private View cancelView;

    @UiThread
    public RoomOtherTitleDialogFragment_ViewBinding(RoomOtherTitleDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so a layout change fails here at once.
        target.tvDialogDesc = Utils.findRequiredViewAsType(source, R.id.tv_dialog_desc, "field 'tvDialogDesc'", TextView.class);
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        // The debouncing listener drops rapid repeat clicks, so the edit screen or report page is
        // not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        tvReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topIndicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'topIndicator'", ImageView.class);
        // Cancel only needs a click handler, so the view is looked up without being assigned to
        // the fragment.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomOtherTitleDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else means any later unbind call finds it null and
        // throws.
        this.target = null;

        target.tvDialogDesc = null;
        target.tvTopic = null;
        target.tvEdit = null;
        target.tvReport = null;
        target.topIndicator = null;

        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvReportView.setOnClickListener(null);
        tvReportView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
