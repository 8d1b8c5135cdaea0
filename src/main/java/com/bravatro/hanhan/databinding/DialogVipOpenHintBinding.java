/*
 * Holds public references to five views of the dialog_vip_open_hint layout and provides its
 * inflation entry points. The constructor receives ten views from the implementation but keeps
 * only five of them as fields. Any binding created here is cast to this abstract type.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogVipOpenHintBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView openButton;
    protected DialogVipOpenHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent, ConstraintLayout rootLayout, ImageView ivClose
        , ImageView topBg, TextView tvHint1, TextView tvHint2, TextView tvHint3
        , TextView tvOpen, ImageView closeButton, TextView openButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.tvOpen = tvOpen;
        this.closeButton = closeButton;
        this.openButton = openButton;
    }
    @NonNull
    public static DialogVipOpenHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogVipOpenHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and attachToRoot set to false. The caller must
        // therefore attach or show the returned root view itself.
        return (DialogVipOpenHintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_open_hint, null, false, bindingComponent);
    }
}
