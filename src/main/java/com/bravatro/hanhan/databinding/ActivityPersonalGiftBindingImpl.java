/*
 * Binds the personal-gift screen to a BaseListViewModel and a UserInfo. Each setter stores its
 * variable, sets its dirty bit and requests a rebind. While binding, executeBindings registers
 * listeners on four observables of the view model (loading, throwable, data and loadData) in local
 * slots 0 to 3. onFieldChange turns a change in one of them into its own dirty bit, so only the
 * views that read it are rebound. executeBindings takes and clears the flags under the object
 * lock, reads only the values whose bits are set, and pushes them to the avatar, recycler view and
 * refresh layout through the bindadapter methods.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.AvatarView;

public class ActivityPersonalGiftBindingImpl extends ActivityPersonalGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 6 are found by id; slots 1 to 3 (the avatar, refresh layout and recycler
        // view) come from layout tags that the constructor clears.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_total_type, 5);
        sViewsWithIds.put(R.id.tv_total_count, 6);
    }

    public ActivityPersonalGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that updateRegistration uses in executeBindings,
        // ids 0 to 3.
        super(bindingComponent, root, 4
            , (AvatarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TitleBar) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit, and every mask tested in executeBindings
                // includes it, so the next pass rebinds all views.
                mDirtyFlags = 0x40L;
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
        // 83 and 86 are the generated ids for userInfo and viewModel; any other id returns false.
        if (83 == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else if (86 == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask, so a new view model rereads all its fields and
            // moves the observable registrations to the new objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so these
        // cases must match it: 0 loading, 1 throwable, 2 data, 3 loadData.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onThrowableChanged((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2 :
                return onDataChanged((androidx.databinding.ObservableArrayList<Object>) object, fieldId);
            case 3 :
                return onLoadDataChanged((androidx.databinding.ObservableArrayList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, which the framework uses for a change of the whole observable, sets the
        // bit; any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThrowableChanged(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * An ObservableArrayList reports its list changes here too, so adding or removing items sets
     * bit 0x4 and rebinds the recycler view.
     */
    private boolean onDataChanged(androidx.databinding.ObservableArrayList<Object> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadDataChanged(androidx.databinding.ObservableArrayList<Object> ViewModelLoadData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, and every derived value starts as null, false or
        // 0; the views get these defaults when a bit is set but userInfo or viewModel is null.
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = this.userInfo;
        java.lang.String userInfoAvatar = null;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = this.viewModel;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo viewModelDataUserInfoUserHeadwear = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        int pageSize = 0;
        androidx.databinding.ObservableField viewModelThrowable = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // Mask 0x50 is userInfo plus full invalidate; with a null userInfo, both avatar values
        // stay null and are still pushed to the view.
        if ((dirtyFlags & 0x50L) != 0) {


                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userHeadwear
                    viewModelDataUserInfoUserHeadwear = userInfo.getUserHeadwear();
                }
        }
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 covers loading, viewModel and full invalidate. Calling updateRegistration even
            // with null moves the slot-0 listener off the old ObservableBoolean, so a replaced
            // view model stops triggering this binding.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                        }
                        updateRegistration(0, viewModelLoading);
                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
            }
            // 0x6e covers throwable, data, loadData, viewModel and full invalidate, and all four
            // list inputs are reread together because bindRvData takes them in one call.
            if ((dirtyFlags & 0x6eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.throwable
                            viewModelThrowable = viewModel.throwable;
                            // read viewModel.data
                            viewModelData = viewModel.data;
                            // read viewModel.loadData
                            viewModelLoadData = viewModel.loadData;
                            // read viewModel.pageSize
                            pageSize = viewModel.pageSize;
                        }
                        updateRegistration(1, viewModelThrowable);
                        updateRegistration(2, viewModelData);
                        updateRegistration(3, viewModelLoadData);
                        if (viewModelThrowable != null) {
                            // read viewModel.throwable.get()
                            viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
                        }
            }
            // The refresh listener is a plain field, not an observable, so it is reread only when
            // the view model itself changes or on full invalidate.
            if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onRefreshListener
                            viewModelOnRefreshListener = viewModel.onRefreshListener;
                        }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, viewModelDataUserInfoUserHeadwear, 0L, 0, 0, 0, 0);
        }
        // Example: adding an item to viewModel.data sets flag 0x4, and 0x4 & 0x6e is nonzero, so
        // bindRvData runs; 0x4 & 0x61 and 0x4 & 0x50 are zero, so the avatar and refreshing state
        // are left alone.
        if ((dirtyFlags & 0x6eL) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, false, viewModelThrowableGet, pageSize, null, false, false, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: loading.set(true) sets 0x1, which matches only the 0x6f read block and this
            // mask, so the refresh spinner is shown without touching the list.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.throwable
        flag 2 (0x4L): viewModel.data
        flag 3 (0x8L): viewModel.loadData
        flag 4 (0x10L): userInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
