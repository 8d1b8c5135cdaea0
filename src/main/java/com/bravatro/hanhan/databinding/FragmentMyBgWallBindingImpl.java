/*
 * Binds a BgWallVm to a fragment layout. It shows the selected wall's picture and expiry text,
 * styles the use button (titleView), feeds the wall list and its paging state to RvAdapter, and
 * drives the SwipeRefreshLayout. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under the instance lock,
 * re-registers the view model's observables, and updates only the views whose input bits are set.
 * Each case number in onFieldChange matches the slot id passed to updateRegistration for the same
 * observable.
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
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.RvAdapter;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.hanhan.decoration.viewmodel.BgWallVm;
import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo;

public class FragmentMyBgWallBindingImpl extends FragmentMyBgWallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps two view ids to slots 8 and 9 of the array that mapBindings fills; the constructor
        // casts those slots to the FrameLayout and ImageView handed to the base class.
        sViewsWithIds.put(R.id.fl_review, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
    }
    // views
    @NonNull
    private final StatusLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final FrameLayout mboundView6;

    public FragmentMyBgWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, hold the bound views and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyBgWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange and the ids
        // used with updateRegistration.
        super(bindingComponent, root, 6
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView01 = (StatusLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);

        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, but every mask tested in executeBindings contains 0x80, so
                // the next pass recomputes every view; for example 0x80 & 0xde is nonzero, so the
                // list is rebound too.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits added by observable callbacks since
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 86 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (86 == variableId) {
            setBgWallVm((com.bravatro.hanhan.decoration.viewmodel.BgWallVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBgWallVm(@Nullable com.bravatro.hanhan.decoration.viewmodel.BgWallVm BgWallVm) {
        this.mViewModel = BgWallVm;
        synchronized(this) {
            // Bit 0x40 is in every mask that reads from vm, so a new or null view model
            // re-registers all six slots; with null, each slot is given null and every derived
            // value keeps its default.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 loading, 1 loadData, 2 isLode, 3 throwable, 4 data, 5 selectedWall;
        // returning true asks the base class for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmLoadData((ObservableArrayList<BgWallInfo>) object, fieldId);
            case 2 :
                return onChangeVmIsLode((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmThrowable((ObservableField<Throwable>) object, fieldId);
            case 4 :
                return onChangeVmData((ObservableArrayList<BgWallInfo>) object, fieldId);
            case 5 :
                return onChangeVmInfo((ObservableField<BgWallInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
        // Only fieldId 0, the whole-value notification these observables send, sets the bit; any
        // other property id returns false and triggers no rebind. The five handlers below follow
        // the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadData(ObservableArrayList<BgWallInfo> VmLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLode(ObservableBoolean VmIsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThrowable(ObservableField<Throwable> VmThrowable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData(ObservableArrayList<BgWallInfo> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfo(ObservableField<BgWallInfo> VmInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a callback that fires while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BgWallVm vm = mViewModel;
        SwipeRefreshLayout.OnRefreshListener vmOnRefreshListener = null;
        String vmInfoPic = null;
        boolean vmInfoExpireTime0L = false;
        boolean vmIsLodeValue = false;
        Throwable vmThrowableValue = null;
        ObservableArrayList<BgWallInfo> vmData = null;
        ObservableArrayList<BgWallInfo> vmLoadData = null;
        int vmPageSize = 0;
        BaseQuickAdapter.RequestLoadMoreListener vmLoadMoreListener = null;
        boolean vmInfoNotNull = false;
        boolean vmInfoNull = false;
        boolean vmLoadingValue = false;
        int useButtonTextColor = 0;
        String useButtonText = null;
        Drawable useButtonBackground = null;
        BgWallInfo vmInfo = null;

        // Each inner mask combines 0x80 (invalidateAll) and 0x40 (vm) with the bits of the
        // observables that block reads.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 = invalidateAll, vm and loading.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableBoolean vmLoading = null;
                if (vm != null) {
                    vmLoading = vm.loading;
                }
                // Re-points slot 0 at the current loading observable so its later changes reach
                // onFieldChange case 0; passing null drops the slot's registration.
                updateRegistration(0, vmLoading);
                if (vmLoading != null) {
                    vmLoadingValue = vmLoading.get();
                }
            }
            // 0xde = 0x80|0x40|0x10|0x08|0x04|0x02, that is invalidateAll, vm, data, throwable,
            // isLode and loadData; a change to any of them rebinds the list with all of these
            // values at once.
            if ((dirtyFlags & 0xdeL) != 0) {
                ObservableBoolean vmIsLode = null;
                ObservableField<Throwable> vmThrowable = null;
                if (vm != null) {
                    vmLoadMoreListener = vm.loadMoreListener;
                    vmLoadData = vm.loadData;
                    vmIsLode = vm.isLode;
                    vmThrowable = vm.throwable;
                    vmData = vm.data;
                    // loadMoreListener and pageSize are plain fields with no slot, so a change to
                    // them is seen only when one of the 0xde bits runs this block.
                    vmPageSize = vm.pageSize;
                }
                updateRegistration(1, vmLoadData);
                updateRegistration(2, vmIsLode);
                updateRegistration(3, vmThrowable);
                updateRegistration(4, vmData);
                if (vmIsLode != null) {
                    vmIsLodeValue = vmIsLode.get();
                }
                if (vmThrowable != null) {
                    vmThrowableValue = vmThrowable.get();
                }
            }
            // The refresh listener is also a plain field, reread only when vm is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0 && vm != null) {
                vmOnRefreshListener = vm.onRefreshListener;
            }
            // 0xe0 = invalidateAll, vm and selectedWall (bit 0x20).
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<BgWallInfo> vmInfoField = null;
                if (vm != null) {
                    vmInfoField = vm.selectedWall;
                }
                updateRegistration(5, vmInfoField);
                if (vmInfoField != null) {
                    vmInfo = vmInfoField.get();
                }
                boolean vmInfoUsed = false;
                long vmInfoExpireTime = 0L;
                // With no selected wall, used stays false, pic stays null and the expire time
                // stays 0, so the button gets the use style and the expiry text becomes the
                // forever string.
                if (vmInfo != null) {
                    vmInfoUsed = vmInfo.isUsed();
                    vmInfoPic = vmInfo.getPic();
                    vmInfoExpireTime = vmInfo.getExpireTime();
                }
                if (vmInfoUsed) {
                    dirtyFlags |= 0x200L | 0x2000L | 0x8000L;
                }
                else {
                    dirtyFlags |= 0x100L | 0x1000L | 0x4000L;
                }
                vmInfoNotNull = vmInfo != null;
                vmInfoNull = vmInfo == null;
                // A used wall gets the no_use text, the shape_stroke_gray_ring background and
                // color_8c8c8c text; an unused wall, or none, gets use, shape_app_color_gradient
                // and white.
                useButtonText = titleView.getResources().getString(vmInfoUsed ? R.string.no_use : R.string.use);
                if (vmInfoUsed) {
                    useButtonBackground = ViewDataBinding.getDrawableFromResource(titleView, R.drawable.shape_stroke_gray_ring);
                }
                else {
                    useButtonBackground = ViewDataBinding.getDrawableFromResource(titleView, R.drawable.shape_app_color_gradient);
                }
                useButtonTextColor = ViewDataBinding.getColorFromResource(titleView, vmInfoUsed ? R.color.color_8c8c8c : R.color.white);
                // An expire time of exactly 0 sets bit 0x800 and selects the forever text; any
                // other value sets 0x400, which builds the remaining-days text below.
                vmInfoExpireTime0L = vmInfoExpireTime == 0L;
                if (vmInfoExpireTime0L) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        String vmInfoRemainingDaysText = null;
        if ((dirtyFlags & 0x400L) != 0) {
            int vmInfoExpireDays = vmInfo != null ? vmInfo.getExpireDays() : 0;
            // Example: expireDays 7 gives the residue string, then 7, then the day string, joined
            // with no separator.
            vmInfoRemainingDaysText = mboundView3.getResources().getString(R.string.residue) + vmInfoExpireDays
                    + mboundView3.getResources().getString(R.string.day);
        }
        // Outside a 0xe0 pass the text stays null, but the views that use it are only touched
        // under the same mask.
        String vmInfoExpireText = (dirtyFlags & 0xe0L) != 0
                ? (vmInfoExpireTime0L ? mboundView3.getResources().getString(R.string.forever) : vmInfoRemainingDaysText)
                : null;
        if ((dirtyFlags & 0xe0L) != 0) {
            // mboundView1 receives vmInfoNull while the picture, expiry text and mboundView6
            // receive vmInfoNotNull, so the first view always gets the opposite value from the
            // others.
            ViewAdapter.setAvatarUrl(mboundView1, vmInfoNull);
            ViewAdapter.setAvatarUrl(mboundView2, vmInfoNotNull);
            ViewAdapter.setNomalUrl(mboundView2, vmInfoPic, false);
            ViewAdapter.setAvatarUrl(mboundView3, vmInfoNotNull);
            TextViewBindingAdapter.setText(mboundView3, vmInfoExpireText);
            ViewAdapter.setAvatarUrl(mboundView6, vmInfoNotNull);
            ViewBindingAdapter.setBackground(titleView, useButtonBackground);
            TextViewBindingAdapter.setText(titleView, useButtonText);
            titleView.setTextColor(useButtonTextColor);
        }
        if ((dirtyFlags & 0xdeL) != 0) {
            // With vm null, every argument here is null, false or 0.
            RvAdapter.bindRvData(recyclerView, vmData, vmLoadData, vmIsLodeValue, vmThrowableValue, vmPageSize, vmLoadMoreListener, false, false, false, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            RvAdapter.refresh(refreshLayout, vmOnRefreshListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The loading value drives the spinner; it is false when vm or its loading field is
            // null.
            refreshLayout.setRefreshing(vmLoadingValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): vm.loadData
        flag 2 (0x4L): vm.isLode
        flag 3 (0x8L): vm.throwable
        flag 4 (0x10L): vm.data
        flag 5 (0x20L): vm.info
        flag 6 (0x40L): vm
        flag 7 (0x80L): invalidateAll
        flag 10 (0x400L): vm.info.expireTime != 0L
        flag 11 (0x800L): vm.info.expireTime == 0L
    flag mapping end*/
}
