/*
 * Binds a HeadWearVm to the headwear screen and keeps the views in step with eight of its
 * observable fields. Each field is registered in one of slots 0 to 7. When a field changes,
 * onFieldChange sets that slot's bit in dirtyFlags and the base class schedules executeBindings.
 * setViewModel sets 0x100 and invalidateAll sets 0x200, and both recompute every group.
 * executeBindings snapshots the flags, then re-registers and reads only the fields whose group is
 * dirty before pushing the results to the views, so one field change touches only the views that
 * depend on it.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.RvAdapter;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.hanhan.decoration.viewmodel.HeadWearVm;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

public class FragmentMyHeadWearBindingImpl extends FragmentMyHeadWearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 10 and 11 hold the views found by id, and slots 0 to 9 hold the tagged bound
        // views, which is why mapBindings is given 12 entries.
        viewsWithIds.put(R.id.fl_review, 10);
        viewsWithIds.put(R.id.iv_bg, 11);
    }

    @NonNull
    private final StatusLayout statusLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final SVGAImageView svgaImage;
    @NonNull
    private final TextView expireText;
    @NonNull
    private final TextView residueText;
    @NonNull
    private final FrameLayout residueContainer;
    /**
     * Bits 0x1 to 0x80 match observable slots 0 to 7, 0x100 marks a new view model and 0x200 marks
     * invalidateAll.
     */
    private long dirtyFlags;

    public FragmentMyHeadWearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private FragmentMyHeadWearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 8 reserves the registration slots 0 to 7 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 8, (FrameLayout) bindings[10], (ImageView) bindings[11], (RecyclerView) bindings[7]
                , (SwipeRefreshLayout) bindings[6], (TextView) bindings[9]);
        this.dirtyFlags = -1L;
        this.statusLayout = (StatusLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.avatarImage = (CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.svgaImage = (SVGAImageView) bindings[3];
        this.svgaImage.setTag(null);
        this.expireText = (TextView) bindings[4];
        this.expireText.setTag(null);
        this.residueText = (TextView) bindings[5];
        this.residueText.setTag(null);
        this.residueContainer = (FrameLayout) bindings[8];
        this.residueContainer.setTag(null);
        // The list, refresh layout and use button are written by executeBindings, so their layout
        // tags are cleared like those of the private views.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.useButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable HeadWearVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is in every group mask (0x301, 0x302, 0x37c and 0x380), so a new view model
            // re-reads and re-registers all eight fields.
            this.dirtyFlags |= 0x100L;
        }
        // Id 86 is the same id that setVariable routes to this method.
        this.notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        // The slot id selects the handler. Each cast holds because executeBindings registers each
        // slot with only one field type.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, i);
            case 1:
                return onInfoChanged((ObservableField<HeadWearInfo>) object, i);
            case 2:
                return onLoadDataChanged((ObservableArrayList<HeadWearInfo>) object, i);
            case 3:
                return onLodeChanged((ObservableBoolean) object, i);
            case 4:
                return onRequestingChanged((ObservableBoolean) object, i);
            case 5:
                return onErrorChanged((ObservableField<Throwable>) object, i);
            case 6:
                return onDataChanged((ObservableArrayList<HeadWearInfo>) object, i);
            case 7:
                return onTitleChanged((ObservableField<String>) object, i);
            default:
                return false;
        }
    }

    /**
     * Each handler marks its slot's bit only when the change arrives with id 0, the id a whole
     * observable reports; any other id returns false and asks for no rebind. Slot 0 feeds the
     * refresh spinner through mask 0x301.
     */
    private boolean onLoadingChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the selected item field, and its bit 0x2 drives the whole selected-item panel
     * and use button through mask 0x302.
     */
    private boolean onInfoChanged(ObservableField<HeadWearInfo> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is loadData, and its bit 0x4 is part of the list mask 0x37c.
     */
    private boolean onLoadDataChanged(ObservableArrayList<HeadWearInfo> observablefiledWeak, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is isLode, and its bit 0x8 rebinds the list through mask 0x37c.
     */
    private boolean onLodeChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onRequestingChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is the view model's throwable field, which is handed to the list as its error.
     */
    private boolean onErrorChanged(ObservableField<Throwable> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is data, the list's main items, under the same mask 0x37c.
     */
    private boolean onDataChanged(ObservableArrayList<HeadWearInfo> observablefiledWeak, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is registered with the view model's avatar field, so bit 0x80 refreshes the avatar
     * image.
     */
    private boolean onTitleChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy;
        String valueObservableFieldString;
        ObservableArrayList<HeadWearInfo> dataValue;
        String useButtonTextNoUseUseString;
        int useButtonTextColorColor8c8c8cWhite;
        Drawable useButtonBackgroundShapeStrokeGrayRingShapeAppColorGradient;
        boolean valueHeadWearInfoNotNull;
        boolean valueHeadWearInfoNull;
        String valueHeadWearInfoHeadwearName;
        HeadWearInfo infoValueGet;
        ObservableField<HeadWearInfo> infoValue;
        boolean loadingValue;
        String titleValue;
        BaseQuickAdapter.RequestLoadMoreListener loadMoreListenerValue;
        ObservableArrayList<HeadWearInfo> loadDataValue;
        boolean isLodeValue;
        boolean requestingValue;
        Throwable errorValueGet;
        int pageSizeValue;
        // Copying and clearing the flags under the lock means a field change during this pass sets
        // a new bit and triggers another pass instead of being dropped.
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeadWearVm viewModelValue1 = this.viewModel;
        // 0x3ff covers every known bit; when none is set, all outputs keep their defaults and no
        // view group below runs.
        if ((dirtyFlagsCopy & 0x3ff) != 0) {
            // Mask 0x301 matches a change to loading, a new view model, or invalidateAll.
            if ((dirtyFlagsCopy & 0x301) != 0) {
                ObservableBoolean loadingField;
                if (viewModelValue1 != null) {
                    loadingField = viewModelValue1.loading;
                } else {
                    loadingField = null;
                }
                // Re-registering slot 0 moves the listener to the current view model's field;
                // passing null drops the listener when there is no view model.
                updateRegistration(0, loadingField);
                loadingValue = loadingField != null ? loadingField.get() : false;
            } else {
                loadingValue = false;
            }
            // Mask 0x302 matches a change to the selected item, a new view model, or
            // invalidateAll.
            if ((dirtyFlagsCopy & 0x302) != 0) {
                if (viewModelValue1 != null) {
                    infoValue = viewModelValue1.selected;
                } else {
                    infoValue = null;
                }
                updateRegistration(1, infoValue);

                infoValueGet = infoValue != null ? infoValue.get() : null;
                int valueHeadWearInfoExpireDaysInt;
                boolean valueHeadWearInfoIsUsedBoolean;
                if (infoValueGet != null) {
                    valueHeadWearInfoExpireDaysInt = infoValueGet.getExpireDays();
                    valueHeadWearInfoHeadwearName = infoValueGet.getHeadwearName();

                    valueHeadWearInfoIsUsedBoolean = infoValueGet.isUsed();

                } else {
                    valueHeadWearInfoExpireDaysInt = 0;
                    valueHeadWearInfoHeadwearName = null;

                    valueHeadWearInfoIsUsedBoolean = false;
                }
                if ((dirtyFlagsCopy & 0x302) != 0) {
                    if (valueHeadWearInfoIsUsedBoolean) {
                        dirtyFlagsCopy |= 0x800;
                        dirtyFlagsCopy |= 0x2000;
                        dirtyFlagsCopy |= 0x8000;
                    } else {
                        dirtyFlagsCopy |= 0x400;
                        dirtyFlagsCopy |= 0x1000;
                        dirtyFlagsCopy |= 0x4000;
                    }
                }

                valueHeadWearInfoNotNull = infoValueGet != null;
                valueHeadWearInfoNull = infoValueGet == null;
                String residueTextStr = this.residueText.getResources().getString(R.string.residue);
                String residueTextResidueString = residueTextStr + valueHeadWearInfoExpireDaysInt;
                // isUsed true gives the gray ring background, color_8c8c8c text and the no_use
                // label; false, which includes a null selection, gives the gradient, white text
                // and the use label.
                useButtonBackgroundShapeStrokeGrayRingShapeAppColorGradient = getDrawableFromResource(this.useButton, valueHeadWearInfoIsUsedBoolean ? R.drawable.shape_stroke_gray_ring : R.drawable.shape_app_color_gradient);
                useButtonTextColorColor8c8c8cWhite = getColorFromResource(this.useButton, valueHeadWearInfoIsUsedBoolean ? R.color.color_8c8c8c : R.color.white);
                useButtonTextNoUseUseString = this.useButton.getResources().getString(valueHeadWearInfoIsUsedBoolean ? R.string.no_use : R.string.use);
                // Example: expireDays 7 yields the residue string, then 7, then the day string;
                // with no selection the number is 0.
                valueObservableFieldString = residueTextResidueString + this.residueText.getResources().getString(R.string.day);
            } else {
                valueObservableFieldString = null;
                valueHeadWearInfoNotNull = false;
                infoValueGet = null;
                useButtonBackgroundShapeStrokeGrayRingShapeAppColorGradient = null;
                useButtonTextColorColor8c8c8cWhite = 0;
                useButtonTextNoUseUseString = null;
                valueHeadWearInfoNull = false;
                valueHeadWearInfoHeadwearName = null;
            }
            // Mask 0x37c matches a change to loadData, isLode, requesting, throwable or data, a
            // new view model, or invalidateAll.
            if ((dirtyFlagsCopy & 0x37c) != 0) {
                ObservableBoolean isLodeField;
                ObservableBoolean requestingField;
                ObservableField<Throwable> errorField;
                if (viewModelValue1 != null) {
                    // loadMoreListener and pageSize are plain fields that are not observed, so a
                    // change to them appears only when one of the 0x37c bits next fires.
                    loadMoreListenerValue = viewModelValue1.loadMoreListener;
                    loadDataValue = viewModelValue1.loadData;
                    isLodeField = viewModelValue1.isLode;
                    requestingField = viewModelValue1.requesting;
                    errorField = viewModelValue1.throwable;
                    dataValue = viewModelValue1.data;
                    pageSizeValue = viewModelValue1.pageSize;
                } else {
                    dataValue = null;
                    isLodeField = null;
                    loadMoreListenerValue = null;
                    requestingField = null;
                    errorField = null;
                    loadDataValue = null;
                    pageSizeValue = 0;
                }
                updateRegistration(2, loadDataValue);
                updateRegistration(3, isLodeField);
                updateRegistration(4, requestingField);
                updateRegistration(5, errorField);
                // Slots 2 to 6 are registered together because they all feed one list call, so a
                // change to any of them rebinds the list with every value.
                updateRegistration(6, dataValue);
                isLodeValue = isLodeField != null ? isLodeField.get() : false;
                requestingValue = requestingField != null ? requestingField.get() : false;
                errorValueGet = errorField != null ? errorField.get() : null;
            } else {
                dataValue = null;
                isLodeValue = false;
                errorValueGet = null;
                loadMoreListenerValue = null;
                loadDataValue = null;
                requestingValue = false;
                pageSizeValue = 0;
            }
            // Mask 0x380 matches a change to the avatar field in slot 7, a new view model, or
            // invalidateAll.
            if ((dirtyFlagsCopy & 0x380) != 0) {
                ObservableField<String> avatarField;
                if (viewModelValue1 != null) {
                    avatarField = viewModelValue1.avatar;
                } else {
                    avatarField = null;
                }
                updateRegistration(7, avatarField);
                titleValue = avatarField != null ? avatarField.get() : null;
            } else {
                titleValue = null;
            }
        } else {
            loadingValue = false;
            valueHeadWearInfoHeadwearName = null;
            valueObservableFieldString = null;
            titleValue = null;
            valueHeadWearInfoNotNull = false;
            valueHeadWearInfoNull = false;
            infoValueGet = null;
            useButtonBackgroundShapeStrokeGrayRingShapeAppColorGradient = null;
            useButtonTextColorColor8c8c8cWhite = 0;
            useButtonTextNoUseUseString = null;
            dataValue = null;
            loadDataValue = null;
            isLodeValue = false;
            errorValueGet = null;
            pageSizeValue = 0;
            loadMoreListenerValue = null;
            requestingValue = false;
        }
        // The null flag goes only to the title text. The not-null flag goes to the animation, the
        // expire text (which shows the headwear name), the residue text and the container, so the
        // title and the item details get opposite flags.
        if ((dirtyFlagsCopy & 0x302) != 0) {
            ViewAdapter.setAvatarUrl(this.titleText, valueHeadWearInfoNull);
            ViewAdapter.headWearUrl(this.svgaImage, infoValueGet);
            ViewAdapter.setAvatarUrl(this.svgaImage, valueHeadWearInfoNotNull);
            ViewAdapter.setAvatarUrl(this.expireText, valueHeadWearInfoNotNull);
            TextViewBindingAdapter.setText(this.expireText, valueHeadWearInfoHeadwearName);
            ViewAdapter.setAvatarUrl(this.residueText, valueHeadWearInfoNotNull);
            TextViewBindingAdapter.setText(this.residueText, valueObservableFieldString);
            ViewAdapter.setAvatarUrl(this.residueContainer, valueHeadWearInfoNotNull);
            ViewBindingAdapter.setBackground(this.useButton, useButtonBackgroundShapeStrokeGrayRingShapeAppColorGradient);
            TextViewBindingAdapter.setText(this.useButton, useButtonTextNoUseUseString);
            this.useButton.setTextColor(useButtonTextColorColor8c8c8cWhite);
        }
        if ((dirtyFlagsCopy & 0x380) != 0) {
            // The string read from slot 7 goes to the circular avatar image.
            ViewAdapter.setAvatarUrl(this.avatarImage, titleValue);
        }
        if ((dirtyFlagsCopy & 0x37c) != 0) {
            // All list inputs are passed in a single call, and the three false arguments are fixed
            // for this screen.
            RvAdapter.bindRvData(this.recyclerView, dataValue, loadDataValue, isLodeValue, errorValueGet, pageSizeValue, loadMoreListenerValue, false, requestingValue, false, false);
        }
        if ((dirtyFlagsCopy & 0x301) != 0) {
            // The spinner follows the loading flag, and it stops when the view model is null
            // because loadingValue then defaults to false.
            refreshLayout.setRefreshing(loadingValue);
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
        synchronized (this) {
            // Sets 0x200 alone; like 0x100, this bit is in every group mask, so the next pass
            // recomputes all views.
            this.dirtyFlags = 0x200L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 86 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (86 == variableId) {
            setViewModel((HeadWearVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
