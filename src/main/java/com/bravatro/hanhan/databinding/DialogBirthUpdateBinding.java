/*
 * Declares the binding for a birth date dialog with year, month and day EditTexts, a close button
 * and a confirm view, plus one bindable click listener. The subclass passes the views to the
 * constructor, which keeps them in final fields, and the subclass also implements the listener
 * setter.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBirthUpdateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton ibClose;

    @NonNull
    public final android.widget.EditText etDay;

    @NonNull
    public final android.widget.EditText etMonth;

    @NonNull
    public final android.widget.EditText etYear;

    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Read by the subclass during each binding pass; null is allowed and is handed straight to the
     * views.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected DialogBirthUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton ibClose, android.widget.EditText etDay,
        android.widget.EditText etMonth, android.widget.EditText etYear,
        android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibClose = ibClose;
        this.etDay = etDay;
        this.etMonth = etMonth;
        this.etYear = etYear;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
