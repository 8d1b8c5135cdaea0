/*
 * Declares the base binding for the receive-order screen: public fields for the views that other
 * code reaches, and bindable fields for a click listener and a PublishVm. The subclass supplies
 * the views through the constructor in parameter order and fills mClickListener and mViewModel
 * through its setters.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.base.TitleBar;
import com.mellador.siyu.circle.viewmodel.PublishVm;

public abstract class ActivityReciveOrderBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected PublishVm mViewModel;

    // views
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final FrameLayout centerFrame;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final LabelsView labelsView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final TitleBar titleBar;


    /**
     * The parameter order fixes which array slot the subclass passes for each field.
     * _localFieldCount is the number of observable registration slots the subclass uses.
     */
    protected ActivityReciveOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bottomFrame
        , FrameLayout centerFrame
        , FrameLayout leftFrame
        , FrameLayout rightFrame
        , LabelsView labelsView
        , TitleBar titleBar
        , TextView timeText
        , TextView nameText
        , TextView submitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomFrame = bottomFrame;
        this.centerFrame = centerFrame;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.labelsView = labelsView;

        // No field is assigned in between, so each view is stored exactly as passed in.
        this.titleBar = titleBar;
        this.timeText = timeText;
        this.nameText = nameText;
        this.submitText = submitText;

    }
}
