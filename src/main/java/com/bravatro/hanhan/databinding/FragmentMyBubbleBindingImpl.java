/*
 * Binds a BubbleVm and a click listener to a fragment layout. It shows the selected bubble's
 * picture, name and expiry text, styles the use button and attaches the listener to it, feeds the
 * bubble list and paging state to RvAdapter, and drives the SwipeRefreshLayout. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears the bits under the instance lock, re-registers the view model's observables and
 * updates only the views whose input bits are set. Each case number in onFieldChange matches the
 * slot id passed to updateRegistration.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.bravatro.hanhan.decoration.viewmodel.BubbleVm;
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;

public class FragmentMyBubbleBindingImpl extends FragmentMyBubbleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps three view ids to slots 10, 11 and 12; the constructor passes them to the base
        // class as reviewLayout, bubbleIv and bubbleLayout.
        sViewsWithIds.put(R.id.rl_review, 10);
        sViewsWithIds.put(R.id.iv_bg, 11);
        sViewsWithIds.put(R.id.rl_bubble, 12);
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
    private final TextView mboundView5;
    @NonNull
    private final FrameLayout mboundView8;

    public FragmentMyBubbleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12, hold the bound views and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyBubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots match cases 0 to 5 in onFieldChange; slot 4 of the view array becomes
        // nameText and slot 9 becomes useButton.
        super(bindingComponent, root, 6
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[10]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        this.mboundView01 = (StatusLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.nameText.setTag(null);
        this.useButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 alone is enough, because every mask in executeBindings includes it;
                // for example 0x140 & 0x100 is nonzero, so the click listener is reapplied as
                // well.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 86 are the only ones accepted; any other id returns false and changes
        // nothing.
        if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setBubbleVm((com.bravatro.hanhan.decoration.viewmodel.BubbleVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0x140, so a new listener is attached to useButton
            // without rereading anything from the view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setBubbleVm(@Nullable com.bravatro.hanhan.decoration.viewmodel.BubbleVm BubbleVm) {
        this.mBubbleVm = BubbleVm;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask, so replacing the view model re-registers all
            // six slots and recomputes every view derived from it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 loadData, 1 isLode, 2 data, 3 the field returned by getBubbleInfo(), 4
        // loading, 5 throwable; true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadData((ObservableArrayList<BubbleInfo>) object, fieldId);
            case 1 :
                return onChangeVmIsLode((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmData((ObservableArrayList<BubbleInfo>) object, fieldId);
            case 3 :
                return onChangeVmInfo((ObservableField<BubbleInfo>) object, fieldId);
            case 4 :
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmThrowable((ObservableField<Throwable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadData(ObservableArrayList<BubbleInfo> VmLoadData, int fieldId) {
        // Only the whole-value notification, fieldId 0, sets the bit; other ids return false. The
        // other five handlers repeat this with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLode(ObservableBoolean VmIsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData(ObservableArrayList<BubbleInfo> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfo(ObservableField<BubbleInfo> VmInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThrowable(ObservableField<Throwable> VmThrowable, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by callbacks during the view updates below go to a fresh mDirtyFlags and
            // are handled on the next pass.
            mDirtyFlags = 0;
        }
        // The listener is read on every pass but applied only when 0x40 or 0x100 is set.
        View.OnClickListener clickListener = mClickListener;
        BubbleVm vm = mBubbleVm;
        SwipeRefreshLayout.OnRefreshListener vmOnRefreshListener = null;
        BubbleInfo vmInfo = null;
        boolean vmInfoNotNull = false;
        boolean vmInfoNull = false;
        boolean vmInfoExpireTime0L = false;
        Drawable useButtonBackground = null;
        ObservableArrayList<BubbleInfo> vmLoadData = null;
        String vmInfoName = null;
        int useButtonTextColor = 0;
        Throwable vmThrowableValue = null;
        ObservableArrayList<BubbleInfo> vmData = null;
        boolean vmLoadingValue = false;
        BaseQuickAdapter.RequestLoadMoreListener vmLoadMoreListener = null;
        int vmPageSize = 0;
        String vmInfoPic = null;
        boolean vmIsLodeValue = false;
        String useButtonText = null;

        // 0x1bf is every input bit except 0x40, so a change to the listener alone skips reading
        // the view model entirely.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // 0x1a7 = 0x100|0x80|0x20|0x04|0x02|0x01, that is invalidateAll, vm, throwable, data,
            // isLode and loadData.
            if ((dirtyFlags & 0x1a7L) != 0) {
                ObservableBoolean vmIsLode = null;
                ObservableField<Throwable> vmThrowable = null;
                if (vm != null) {
                    vmLoadMoreListener = vm.loadMoreListener;
                    vmLoadData = vm.loadData;
                    vmIsLode = vm.isLode;
                    vmData = vm.data;
                    vmPageSize = vm.pageSize;
                    vmThrowable = vm.throwable;
                }
                updateRegistration(0, vmLoadData);
                updateRegistration(1, vmIsLode);
                updateRegistration(2, vmData);
                // throwable uses slot 5, so a change to it reaches onFieldChange case 5 and sets
                // bit 0x20.
                updateRegistration(5, vmThrowable);
                if (vmIsLode != null) {
                    vmIsLodeValue = vmIsLode.get();
                }
                if (vmThrowable != null) {
                    vmThrowableValue = vmThrowable.get();
                }
            }
            // 0x180 = invalidateAll or vm; the refresh listener is a plain field with no slot,
            // like loadMoreListener and pageSize above.
            if ((dirtyFlags & 0x180L) != 0 && vm != null) {
                vmOnRefreshListener = vm.onRefreshListener;
            }
            // 0x188 = invalidateAll, vm and the bubble info field (bit 0x08).
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<BubbleInfo> vmInfoField = null;
                if (vm != null) {
                    // Slot 3 watches whatever object getBubbleInfo() returns on this pass.
                    vmInfoField = vm.getBubbleInfo();
                }
                updateRegistration(3, vmInfoField);
                if (vmInfoField != null) {
                    vmInfo = vmInfoField.get();
                }
                vmInfoNotNull = vmInfo != null;
                vmInfoNull = vmInfo == null;
                long vmInfoExpireTime = 0L;
                boolean vmInfoUsed = false;
                // With no bubble, the name and pic stay null, used stays false and the expire time
                // stays 0, which leads to the use style and the forever text.
                if (vmInfo != null) {
                    vmInfoName = vmInfo.getName();
                    vmInfoExpireTime = vmInfo.getExpireTime();
                    vmInfoPic = vmInfo.getPic();
                    vmInfoUsed = vmInfo.isUsed();
                }
                if (vmInfoUsed) {
                    dirtyFlags |= 0x1000L | 0x4000L | 0x10000L;
                }
                else {
                    dirtyFlags |= 0x800L | 0x2000L | 0x8000L;
                }
                vmInfoExpireTime0L = vmInfoExpireTime == 0L;
                // A used bubble gets no_use, color_8c8c8c and the shape_stroke_gray_ring
                // background; an unused bubble, or none, gets use, white and
                // shape_app_color_gradient.
                if (vmInfoUsed) {
                    useButtonText = useButton.getResources().getString(R.string.no_use);
                }
                else {
                    useButtonText = useButton.getResources().getString(R.string.use);
                }
                if (vmInfoUsed) {
                    useButtonTextColor = ViewDataBinding.getColorFromResource(useButton, R.color.color_8c8c8c);
                }
                else {
                    useButtonTextColor = ViewDataBinding.getColorFromResource(useButton, R.color.white);
                }
                if (vmInfoUsed) {
                    useButtonBackground = ViewDataBinding.getDrawableFromResource(useButton, R.drawable.shape_stroke_gray_ring);
                }
                else {
                    useButtonBackground = ViewDataBinding.getDrawableFromResource(useButton, R.drawable.shape_app_color_gradient);
                }
                // An expire time of exactly 0 sets 0x400 for the forever text; any other value
                // sets 0x200, which builds the remaining-days text below.
                if (vmInfoExpireTime0L) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x190 = invalidateAll, vm and loading.
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableBoolean vmLoading = null;
                if (vm != null) {
                    vmLoading = vm.loading;
                }
                updateRegistration(4, vmLoading);
                if (vmLoading != null) {
                    vmLoadingValue = vmLoading.get();
                }
            }
        }
        String vmInfoExpireText = null;
        if ((dirtyFlags & 0x200L) != 0) {
            int vmInfoExpireDays = vmInfo != null ? vmInfo.getExpireDays() : 0;
            // Example: expireDays 30 gives the residue string, then 30, then the day string, with
            // no separator.
            vmInfoExpireText = mboundView5.getResources().getString(R.string.residue) + vmInfoExpireDays
                    + mboundView5.getResources().getString(R.string.day);
        }
        // On a 0x188 pass, the forever string replaces the text when the expire time is 0;
        // otherwise the remaining-days text built above is kept. Outside such a pass the text is
        // null, and no view uses it.
        if ((dirtyFlags & 0x188L) != 0) {
            if (vmInfoExpireTime0L) {
                vmInfoExpireText = mboundView5.getResources().getString(R.string.forever);
            }
        }
        else {
            vmInfoExpireText = null;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // mboundView1 receives vmInfoNull while the other info views receive vmInfoNotNull, so
            // the first always gets the opposite value.
            ViewAdapter.setAvatarUrl(mboundView1, vmInfoNull);
            ViewAdapter.setAvatarUrl(mboundView2, vmInfoNotNull);
            ViewAdapter.setNomalUrl(mboundView2, vmInfoPic, false);
            ViewAdapter.setAvatarUrl(mboundView3, vmInfoNotNull);
            ViewAdapter.setAvatarUrl(mboundView5, vmInfoNotNull);
            TextViewBindingAdapter.setText(mboundView5, vmInfoExpireText);
            ViewAdapter.setAvatarUrl(mboundView8, vmInfoNotNull);
            ViewAdapter.setAvatarUrl(nameText, vmInfoNotNull);
            // nameText gets null when there is no bubble.
            TextViewBindingAdapter.setText(nameText, vmInfoName);
            ViewBindingAdapter.setBackground(useButton, useButtonBackground);
            TextViewBindingAdapter.setText(useButton, useButtonText);
            useButton.setTextColor(useButtonTextColor);
        }
        if ((dirtyFlags & 0x1a7L) != 0) {
            // With vm null, every argument here is null, false or 0.
            RvAdapter.bindRvData(recyclerView, vmData, vmLoadData, vmIsLodeValue, vmThrowableValue, vmPageSize, vmLoadMoreListener, false, false, false, false);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            RvAdapter.refresh(refreshLayout, vmOnRefreshListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The spinner follows vm.loading and is false when vm or its loading field is null.
            refreshLayout.setRefreshing(vmLoadingValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // 0x140 = invalidateAll or clickListener; a null listener is passed on as is.
            useButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadData
        flag 1 (0x2L): vm.isLode
        flag 2 (0x4L): vm.data
        flag 3 (0x8L): vm.info
        flag 4 (0x10L): vm.loading
        flag 5 (0x20L): vm.throwable
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): vm
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): vm.info.expireTime != 0L
        flag 10 (0x400L): vm.info.expireTime == 0L
    flag mapping end*/
}
