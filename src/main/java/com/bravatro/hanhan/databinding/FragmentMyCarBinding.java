/*
 * Declares the data-binding base for a car screen. It keeps four views that the generated subclass
 * finds in the layout, plus a bindable CarInfo. The subclass stores the car and turns it into view
 * updates. Callers reach the views directly, set the car through setCarInfo and read it back
 * through getCarInfo.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

public abstract class FragmentMyCarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout reviewLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView useButton;
    /**
     * Only the subclass's setCarInfo writes this field. It is null until a car is set, or after
     * null is set, and the bindings then take their null branch.
     */
    @Bindable
    protected CarInfo carInfo;

    /**
     * The subclass passes views already cast from its binding array. _localFieldCount is the
     * number of observable slots the base class tracks.
     */
    protected FragmentMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout reviewLayout, ImageView bgImage, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView useButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewLayout = reviewLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.useButton = useButton;
    }

    public abstract void setCarInfo(@Nullable CarInfo carInfo);

    @Nullable
    public CarInfo getCarInfo() {
        return carInfo;
    }
}
