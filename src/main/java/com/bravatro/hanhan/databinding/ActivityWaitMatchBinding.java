/*
 * Declares the wait-for-match screen's text views and radar view as public fields. It also
 * declares two bindable inputs, a click listener and a WaitGameMatchViewModel, which the
 * implementing subclass reads when it rebinds. The constructor receives a LinearLayout and one
 * more text view that it does not store. Only the click-listener setter is declared here, so the
 * view model is set through the subclass or setVariable.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityWaitMatchBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView matchingHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countDownText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView retryText;
    @NonNull
    public final com.bravatro.hanhan.game_match.view.RadarView radarView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView leftAttrText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rightAttrText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView extraText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gameNameText;
    /**
     * Protected so the subclass setter can write it and its rebind can read it.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * The subclass reads the area, countdown, matching flag, person count and game info LiveData
     * from this model to fill the views.
     */
    @Bindable
    protected com.bravatro.hanhan.game_match.viewmodel.WaitGameMatchViewModel mViewModel;

    protected ActivityWaitMatchBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView matchingHint
        , androidx.appcompat.widget.AppCompatTextView countDownText
        , androidx.appcompat.widget.AppCompatTextView retryText
        , android.widget.LinearLayout llConfig
        , com.bravatro.hanhan.game_match.view.RadarView radarView
        , androidx.appcompat.widget.AppCompatTextView cancelText
        , androidx.appcompat.widget.AppCompatTextView leftAttrText
        , androidx.appcompat.widget.AppCompatTextView rightAttrText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView extraText
        , androidx.appcompat.widget.AppCompatTextView gameNameText
        , androidx.appcompat.widget.AppCompatTextView tvTiaojian
        ) {
        // localFieldCount sets how many observable sources the base class can track; the subclass
        // passes 5.
        super(bindingComponent, root, localFieldCount);
        this.matchingHint = matchingHint;
        this.countDownText = countDownText;
        this.retryText = retryText;
        this.radarView = radarView;
        this.cancelText = cancelText;
        this.leftAttrText = leftAttrText;
        this.rightAttrText = rightAttrText;
        this.statusText = statusText;
        this.extraText = extraText;
        this.gameNameText = gameNameText;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
