/*
 * Binds one CarInfo to the car screen's views. The constructor maps the inflated layout into an
 * array, keeps the views it updates and calls invalidateAll, so the first executeBindings
 * recomputes every value. After that, setCarInfo marks bit 1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, derives texts, a colour and a
 * background from the car, and writes them to the views. No observable fields are registered, so
 * only setCarInfo, setVariable or invalidateAll lead to a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;

public class FragmentMyCarBindingImpl extends FragmentMyCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Slots 7 to 10 hold views found by id, and slots 0 to 6 hold the tagged views that carry
        // bindings, which is why mapBindings is given 11 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_review, 7);
        viewsWithIds.put(R.id.iv_bg, 8);
        viewsWithIds.put(R.id.refresh_layout, 9);
        viewsWithIds.put(R.id.recycler_view, 10);
    }

    @NonNull
    private final StatusLayout statusLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView picImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView residueText;
    @NonNull
    private final FrameLayout residueContainer;
    /**
     * Bit 1 means carInfo changed and bit 2 means invalidateAll ran; executeBindings recomputes
     * all views when either bit is set.
     */
    private long dirtyFlags;

    public FragmentMyCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private FragmentMyCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[7], (ImageView) bindings[8], (RecyclerView) bindings[10], (SmartRefreshLayout) bindings[9]
                , (TextView) bindings[6]);
        // Starting at -1 makes hasPendingBindings report true until invalidateAll below replaces
        // the flags with 2.
        this.dirtyFlags = -1L;
        this.statusLayout = (StatusLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapBindings; each bound view
        // below is cleared the same way.
        this.statusLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.picImage = (ImageView) bindings[2];
        this.picImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.residueText = (TextView) bindings[4];
        this.residueText.setTag(null);
        this.residueContainer = (FrameLayout) bindings[5];
        this.residueContainer.setTag(null);
        this.useButton.setTag(null);
        // Stores this binding on the root view so that data binding can find it again from that
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setCarInfo(@Nullable CarInfo carInfo) {
        // The car is stored before the flag is set, so the pass that sees bit 1 reads this car.
        this.carInfo = carInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 13 is the same id that setVariable routes to this method.
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        // Every id returns false because this binding has no observable slots (local field count
        // 0).
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        int usingInt;
        int remainingDayInt;
        String residueTextStr;
        String residueTextResidueString;
        String nameTextStr;
        String usingTextStr;
        int useButtonTextColorColor8c8c8cWhite;
        Drawable useButtonBackgroundShapeStrokeGrayRingShapeAppColorGradient;
        boolean usingInt1;
        boolean carInfoNotNull;
        boolean carInfoNull;
        String pic;
        long dirtyFlagsCopy;
        // Copying and clearing the flags in one locked step means a setCarInfo during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarInfo carInfoValue1 = this.carInfo;
        String carInfoName = null;
        // Nonzero when carInfo changed (bit 1) or invalidateAll ran (bit 2).
        long dirtyFlagsAnd3 = dirtyFlagsCopy & 3;
        if (dirtyFlagsAnd3 != 0) {
            if (carInfoValue1 != null) {
                pic = carInfoValue1.getPic();

                usingInt = carInfoValue1.getUsing();
                remainingDayInt = carInfoValue1.getRemainingDay();
                carInfoName = carInfoValue1.getName();
            } else {
                // A null car is bound as using 0 with 0 remaining days, so the views take the
                // not-in-use branch.
                pic = null;

                usingInt = 0;
                remainingDayInt = 0;
            }
            carInfoNotNull = carInfoValue1 != null;
            carInfoNull = carInfoValue1 == null;
            // Only a using value of exactly 1 counts as in use; 0, 2 or any other value selects
            // the use state.
            usingInt1 = usingInt == 1;
            String residueTextString = this.residueText.getResources().getString(R.string.residue);
            residueTextResidueString = residueTextString + remainingDayInt;
            if (dirtyFlagsAnd3 != 0) {
                if (usingInt1) {
                    dirtyFlagsCopy |= 8;
                    dirtyFlagsCopy |= 32;
                    dirtyFlagsCopy |= 128;
                } else {
                    dirtyFlagsCopy |= 4;
                    dirtyFlagsCopy |= 16;
                    dirtyFlagsCopy |= 64;
                }
            }
            // Using 1 gives the gray ring background, color_8c8c8c text and the no_use label; any
            // other value gives the gradient, white text and the use label.
            useButtonBackgroundShapeStrokeGrayRingShapeAppColorGradient = getDrawableFromResource(this.useButton, usingInt1 ? R.drawable.shape_stroke_gray_ring : R.drawable.shape_app_color_gradient);
            useButtonTextColorColor8c8c8cWhite = getColorFromResource(this.useButton, usingInt1 ? R.color.color_8c8c8c : R.color.white);
            usingTextStr = this.useButton.getResources().getString(usingInt1 ? R.string.no_use : R.string.use);
            // Example: remainingDay 5 yields the residue string, then 5, then the day string; a
            // null car yields 0 in the middle.
            residueTextStr = residueTextResidueString + this.residueText.getResources().getString(R.string.day);
            nameTextStr = carInfoName;
        } else {
            residueTextStr = null;
            nameTextStr = null;
            usingTextStr = null;
            useButtonTextColorColor8c8c8cWhite = 0;
            useButtonBackgroundShapeStrokeGrayRingShapeAppColorGradient = null;
            carInfoNotNull = false;
            carInfoNull = false;
            pic = null;
        }
        // carInfoNull goes only to the title text and carInfoNotNull goes to the picture, name,
        // residue text and container, so the title and the car details always get opposite flags.
        if ((dirtyFlagsCopy & 3) != 0) {
            ViewAdapter.setAvatarUrl(this.titleText, carInfoNull);
            ViewAdapter.setAvatarUrl(this.picImage, carInfoNotNull);
            ViewAdapter.setNomalUrl(this.picImage, pic, false);
            ViewAdapter.setAvatarUrl(this.nameText, carInfoNotNull);
            TextViewBindingAdapter.setText(this.nameText, nameTextStr);
            ViewAdapter.setAvatarUrl(this.residueText, carInfoNotNull);
            TextViewBindingAdapter.setText(this.residueText, residueTextStr);
            ViewAdapter.setAvatarUrl(this.residueContainer, carInfoNotNull);
            ViewBindingAdapter.setBackground(this.useButton, useButtonBackgroundShapeStrokeGrayRingShapeAppColorGradient);
            TextViewBindingAdapter.setText(this.useButton, usingTextStr);
            this.useButton.setTextColor(useButtonTextColorColor8c8c8cWhite);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 2 alone, which executeBindings treats like a car change, so
        // every view is rebuilt.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 13; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (13 == variableId) {
            setCarInfo((CarInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
