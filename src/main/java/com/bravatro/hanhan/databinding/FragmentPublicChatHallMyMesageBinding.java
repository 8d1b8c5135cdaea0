/*
 * Exposes the MagicIndicator and ViewPager of a layout that has no data-binding variables, so its
 * generated subclass only locates these two views and never binds values to them.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class FragmentPublicChatHallMyMesageBinding extends ViewDataBinding {

       @NonNull
   public final MagicIndicator magicIndicator;
    @NonNull
       public final ViewPager viewPager;

    protected FragmentPublicChatHallMyMesageBinding(Object _bindingComponent, View _root, int _localFieldCount
         , MagicIndicator magicIndicator
           , ViewPager viewPager
         ) {
        // The view fields are final and set once here, so they refer to the same views for the
        // binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    }

}
