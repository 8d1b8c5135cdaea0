/*
 * Abstract holder for an item bound to a BgInfo, exposing the frame, name, play button and
 * used-label views as final fields and a bindable mBgInfo for subclasses to fill. The constructor
 * forwards its first three arguments to ViewDataBinding and stores four of the views, the name
 * view under nameText.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

public abstract class ItemRoomThemeBinding extends ViewDataBinding {
    @NonNull
    public final View frame;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView playButton;

    @NonNull
    public final TextView tvUsed;

    @Bindable
    protected BgInfo mBgInfo;

    protected ItemRoomThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvThemeCard,
            View frame, ImageView themePlayBtn, TextView name, TextView playButton, TextView tvUsed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.nameText = name;
        this.playButton = playButton;
        this.tvUsed = tvUsed;
    }
}
