/*
 * Declares the public view fields and the click listener variable for the new-circle layout, which
 * ActivityNewCircleBindingImpl fills and binds.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewCircleBinding extends ViewDataBinding {

    /**
     * Read by the implementation's executeBindings, which sets it as the click listener on all
     * four stored views.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final TextView actionTextView;

    @NonNull
    public final TextView primaryTextView;


    @NonNull
    public final LinearLayout primaryLayout;
    @NonNull
    public final LinearLayout secondaryLayout;


    /**
     * Of the nine views passed in, four are kept: titleTextView becomes primaryTextView,
     * circleLabelLayout becomes primaryLayout, circleDescriptionLayout becomes secondaryLayout,
     * and actionTextView keeps its name.
     */
    protected ActivityNewCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTextView
        , LinearLayout circleLabelLayout
        , EditText circleDescriptionEditText
        , GridView photoGridView
        , LinearLayout circleDescriptionLayout
        , SwitchCompat switchCompat
        , TextView actionTextView
        , TextView circleSeeTextView
        , TextView countTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryTextView = titleTextView;
        this.primaryLayout = circleLabelLayout;
        this.secondaryLayout = circleDescriptionLayout;
        this.actionTextView = actionTextView;
    }
}
