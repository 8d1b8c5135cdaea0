/*
 * Binds a layout with a search box, a swipe-refresh container and a RecyclerView to a MixFriendVM,
 * and keeps the views in step with the view model's observable fields. Each observable is
 * registered under a local field id. A change on one sets one bit in dirtyFlags, setViewModel sets
 * 0x80 and invalidateAll sets 0x100, and the rebind that follows runs executeBindings.
 * executeBindings re-reads only the field groups whose mask overlaps the set bits and pushes those
 * values into the views. Typed search text flows back into viewModel.searchKey through
 * searchInputListener.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.RvAdapter;
import com.bravatro.hanhan.home.viewmodel.MixFriendVM;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

@SuppressWarnings("unchecked")
public class FragmentMixFriendListBindingImpl extends FragmentMixFriendListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 4 to 8 of the bindings array. Slot 0
        // is the root, and slots 1 to 3 are the bound views: the search input, the swipe refresh
        // and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_mix_friend_top, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.search_icon, 6);
        sViewsWithIds.put(R.id.tv_filter_friend, 7);
        sViewsWithIds.put(R.id.status_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener searchInputListener = new InverseBindingListener() {
        // Copies the search box's current text into viewModel.searchKey. If no view model is set,
        // or its searchKey is null, the typed text is not stored. Setting the field marks local
        // field 4 dirty, and the rebind writes the same text back through
        // TextViewBindingAdapter.setText, which leaves the view alone when the text has not
        // changed.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKey.get()
            String mSearchKey = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel.searchKey.set((java.lang.String) callbackArg_0)
            MixFriendVM vm = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelSearchKeyJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (vm) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchKey = vm.searchKey;

                viewModelSearchKeyJavaLangObjectNull = (viewModelSearchKey) != (null);
                if (viewModelSearchKeyJavaLangObjectNull) {
                    viewModelSearchKey.set(((java.lang.String) (mSearchKey)));
                }
            }
        }
    };
    // state
    private long dirtyFlags = -1L;
    public FragmentMixFriendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 9-slot array, indices 0 to 8, using the
        // bound views' tags and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMixFriendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, ids 0 to 6, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.bravatro.hanhan.common.widget.StatusLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.searchInput.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every mask tested in executeBindings
                // includes 0x100. That bit alone rebinds all views and installs the text watcher.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including the -1 the field starts with. This
            // layout has no included bindings to check as well.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 86 is handled, and it goes to setViewModel. Any other id returns false,
        // so the caller can tell the variable was not applied.
        if (86 == variableId) {
            setViewModel((com.bravatro.hanhan.home.viewmodel.MixFriendVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.home.viewmodel.MixFriendVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 makes every group in executeBindings re-read and re-register against the
            // new view model. With a null view model the observables are unregistered and the
            // views get defaults: false, null and 0.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is routed to the handler that sets its bit, matching the updateRegistration
        // calls in executeBindings: 0 loading, 1 loadData, 2 isLode, 3 requesting, 4 searchKey, 5
        // throwable, 6 data. onDataChanged is reached for loadData and onLoadDataChanged for data.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onDataChanged((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.user.bean.UserInfo>) object, fieldId);
            case 2 :
                return onLoadMoreChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onRequestingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onSearchTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onThrowableChanged((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 6 :
                return onLoadDataChanged((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.user.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Only field id 0 marks the bit and returns true, which requests a rebind. Any other field
        // id returns false. The handlers below follow the same pattern with bits 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.user.bean.UserInfo> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadMoreChanged(androidx.databinding.ObservableBoolean LoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRequestingChanged(androidx.databinding.ObservableBoolean Requesting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchTextChanged(androidx.databinding.ObservableField<java.lang.String> SearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onThrowableChanged(androidx.databinding.ObservableField<java.lang.Throwable> Throwable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadDataChanged(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.user.bean.UserInfo> LoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock before any view is touched, so a change that
        // arrives mid-bind sets a fresh bit for another pass. Example: if only requesting changes,
        // dirtyFlags is 0x8. Then 0x8 & 0x1ee is nonzero, so the list is rebound, while 0x181,
        // 0x190 and 0x180 miss it, so the refresh state, search text and refresh listener stay
        // untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        MixFriendVM viewModel = mViewModel;
        ObservableArrayList<UserInfo> viewModelData = null;
        java.lang.Throwable viewModelThrowableGet = null;
        ObservableArrayList<UserInfo> viewModelLoadData = null;
        int rvPageSize = 0;
        BaseQuickAdapter.RequestLoadMoreListener rvLoadMore = null;
        boolean viewModelIsLodeGet = false;
        boolean viewModelRequestingGet = false;
        java.lang.String viewModelSearchKeyGet = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // 0x1ff covers every bit, so no field is read when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Registering even a null field drops any listener left on the previous view
                // model's observable.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // These observables and the plain fields loadMoreListener and pageSize all feed one
            // bindRvData call, so a change to any of them re-reads the whole group.
            if ((dirtyFlags & 0x1eeL) != 0) {
                ObservableBoolean viewModelIsLode = null;
                ObservableBoolean viewModelRequesting = null;
                ObservableField<java.lang.Throwable> viewModelThrowable = null;
                if (viewModel != null) {
                    // read viewModel.loadMoreListener, loadData, isLode, requesting, throwable, data, pageSize
                    rvLoadMore = viewModel.loadMoreListener;
                    viewModelLoadData = viewModel.loadData;
                    viewModelIsLode = viewModel.isLode;
                    viewModelRequesting = viewModel.requesting;
                    viewModelThrowable = viewModel.throwable;
                    viewModelData = viewModel.data;
                    rvPageSize = viewModel.pageSize;
                }
                // These ids decide which handler onFieldChange calls: loadData is registered under
                // 1 and data under 6.
                updateRegistration(1, viewModelLoadData);
                updateRegistration(2, viewModelIsLode);
                updateRegistration(3, viewModelRequesting);
                updateRegistration(5, viewModelThrowable);
                updateRegistration(6, viewModelData);
                if (viewModelIsLode != null) {
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
                if (viewModelRequesting != null) {
                    viewModelRequestingGet = viewModelRequesting.get();
                }
                if (viewModelThrowable != null) {
                    viewModelThrowableGet = viewModelThrowable.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<java.lang.String> viewModelSearchKey = null;
                if (viewModel != null) {
                    // read viewModel.searchKey
                    viewModelSearchKey = viewModel.searchKey;
                }
                updateRegistration(4, viewModelSearchKey);
                if (viewModelSearchKey != null) {
                    viewModelSearchKeyGet = viewModelSearchKey.get();
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                // onRefreshListener is a plain field with no registration. It is re-read only when
                // the view model is replaced or everything is invalidated.
                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
            }
        }

        if ((dirtyFlags & 0x1eeL) != 0) {
            // This uses the same mask as the read group above, so its arguments are always freshly
            // read.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, rvPageSize, rvLoadMore, false, viewModelRequestingGet, false, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchKeyGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only invalidateAll sets 0x100, so the watcher that drives searchInputListener is
            // attached on a full rebind and not on ordinary field changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Only loading (0x1), a new view model or a full invalidate drive this.
            this.swipeRefresh.setRefreshing(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            RvAdapter.refresh(this.swipeRefresh, viewModelOnRefreshListener);
        }
    }
}
