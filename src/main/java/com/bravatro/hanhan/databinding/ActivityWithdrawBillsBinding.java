/*
 * Passes only the binding component, root and field count to the base class. None of the seven
 * views it receives, including the MagicIndicator and ViewPager, is kept in a field.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

public abstract class ActivityWithdrawBillsBinding extends androidx.databinding.ViewDataBinding {

    protected ActivityWithdrawBillsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView39
        , android.view.View divider9
        , com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator magicIndicator
        , com.bravatro.hanhan.base.TitleBar titleBar
        , android.widget.TextView tvRight
        , android.widget.ImageView imageView43
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
