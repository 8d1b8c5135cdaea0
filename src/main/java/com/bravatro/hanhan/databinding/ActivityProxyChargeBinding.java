/*
 * Abstract binding for the proxy charge screen that keeps a content text view and a bindable
 * ProxyChargeVm; the title bar passed to the constructor is not stored.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.wallet.model.ProxyChargeVm;

//代理充值
public abstract class ActivityProxyChargeBinding extends ViewDataBinding {

    /**
     * The only view exposed by this binding.
     */
    @NonNull
    public final TextView contentText;

    //充值
    @Bindable
    protected ProxyChargeVm mViewModel;

    /**
     * The titleBar argument is accepted but not kept, so subclasses cannot reach it through this
     * class.
     */
    protected ActivityProxyChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBar titleBar, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }


}
