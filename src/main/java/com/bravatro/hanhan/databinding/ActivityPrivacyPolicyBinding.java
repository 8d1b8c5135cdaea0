/*
 * Abstract binding for the privacy policy screen: the constructor takes twelve views and keeps
 * only three text views as fields, with no bindable variables.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView agreeText;
    @NonNull
    public final TextView contentText;

    /**
     * The icon, scroll view, title label and six hint texts are received but not stored, so they
     * are not reachable through this binding.
     */
    protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView iconView, ScrollView scrollView, TextView titleLabel,
        TextView agreeText, TextView contentText, TextView hint0Text,
        TextView hint1Text, TextView hint2Text, TextView hint3Text, TextView hint4Text,
        TextView hint5Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.agreeText = agreeText;
        this.contentText = contentText;
    }


}
