/*
 * Binds a BaseListViewModel and a showPermissionTip flag to a layout that either shows a
 * permission tip or a refreshable list. Setters and observable callbacks OR bits into mDirtyFlags
 * and request a rebind; executeBindings takes a snapshot of the bits, re-registers listeners on
 * the view model's seven observables and writes only the views whose masks match. The flag swaps
 * visibility between clRoot and refreshLayout, while the view model feeds the list, the refresh
 * listener and the spinner. Slots 0 to 6 in updateRegistration must stay in step with the cases in
 * onFieldChange.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.bindadapter.RvAdapter;

public class FragmentNearbyBindingImpl extends FragmentNearbyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 4 to 7 are found by id; indices 0 to 3 come from binding tags, giving the 8-slot
        // array in the constructor.
        sViewsWithIds.put(R.id.iv_location_icon, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.tv_req_permission, 7);
    }
    /**
     * Bits 0x1 to 0x40 are loading, loadData, isLode, requesting, throwable, data and
     * afterLoadDataFinishShowEmptyView in slot order, 0x80 is showPermissionTip, 0x100 a new view
     * model and 0x200 a full invalidate; accessed only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: the view at index 7, mapped from
        // tv_req_permission, becomes tvOpenLocation, and index 6 (textView3) comes before index 5
        // (textView4).
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Clears the tags mapBindings read, for the four tagged views only.
        this.clRoot.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x200 passes every mask in executeBindings (0x280, 0x37f, 0x301, 0x37e, 0x300), so the first
     * pass binds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (31 == variableId) {
            setShowPermissionTip((boolean) variable);
        }
        else if (86 == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            return false;
        }
        return variableSet;
    }

    @Override
    public void setShowPermissionTip(boolean showPermissionTip) {
        this.showPermissionTip = showPermissionTip;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Sets 0x100, which every view-model mask includes, so a new or null view model re-registers
     * all seven observers.
     */
    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onLoadDataChanged((ObservableArrayList) object, fieldId);
            case 2 :
                return onIsLodeChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onRequestingChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onThrowableChanged((ObservableField<Throwable>) object, fieldId);
            case 5 :
                return onDataChanged((ObservableArrayList) object, fieldId);
            case 6 :
                return onAfterLoadDataFinishShowEmptyViewChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the six below it mark their bit only for fieldId 0, the whole-object change
     * id; other ids return false so no rebind follows.
     */
    private boolean onLoadingChanged(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadDataChanged(ObservableArrayList viewModelLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsLodeChanged(ObservableBoolean viewModelIsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRequestingChanged(ObservableBoolean viewModelRequesting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onThrowableChanged(ObservableField<Throwable> viewModelThrowable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(ObservableArrayList viewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onAfterLoadDataFinishShowEmptyViewChanged(ObservableBoolean viewModelAfterLoadDataFinishShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive during binding set new bits
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showPermissionTip = this.showPermissionTip;
        BaseListViewModel viewModel = this.viewModel;
        // 0x280 means the tip flag changed or a full invalidate.
        long permissionTipFlags = dirtyFlags & 0x280L;
        int refreshLayoutVisibility;
        int clRootVisibility;
        if (permissionTipFlags != 0L) {
            if (permissionTipFlags != 0L) {
                if (showPermissionTip) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                }
            }
            // Tip shown makes refreshLayout VISIBLE and clRoot GONE; tip hidden reverses them. The
            // else branch values are never written because the visibility block uses the same
            // mask.
            refreshLayoutVisibility = showPermissionTip ? View.VISIBLE : View.GONE;
            clRootVisibility = showPermissionTip ? View.GONE : View.VISIBLE;
        } else {
            refreshLayoutVisibility = 0;
            clRootVisibility = 0;
        }
        ObservableArrayList viewModelLoadData;
        ObservableArrayList viewModelData;
        int pageSize;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener;
        boolean viewModelRequestingGet;
        Throwable viewModelThrowableGet;
        boolean isLodeGet;
        boolean viewModelLoadingGet;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener;
        boolean viewModelAfterLoadDataFinishShowEmptyViewGet;
        // 0x37f is every bit except the tip bit; a tip-only change (0x80) skips all view-model
        // reads.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Loading is tracked apart from the list state because it only drives the spinner.
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
            } else {
                viewModelLoadingGet = false;
            }
            // 0x37e covers the six list-related observables plus view-model and invalidate bits;
            // any one of them changing re-reads them all for the single bindRvData call.
            if ((dirtyFlags & 0x37eL) != 0L) {
                ObservableBoolean viewModelIsLode;
                ObservableBoolean viewModelRequesting;
                ObservableField viewModelThrowable;
                ObservableBoolean viewModelAfterLoadDataFinishShowEmptyView;
                if (viewModel != null) {
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    viewModelLoadData = viewModel.loadData;
                    viewModelIsLode = viewModel.isLode;
                    viewModelRequesting = viewModel.requesting;
                    viewModelThrowable = viewModel.throwable;
                    viewModelData = viewModel.data;
                    pageSize = viewModel.pageSize;
                    viewModelAfterLoadDataFinishShowEmptyView = viewModel.afterLoadDataFinishShowEmptyView;
                } else {
                    viewModelLoadData = null;
                    viewModelData = null;
                    pageSize = 0;
                    viewModelRequesting = null;
                    viewModelThrowable = null;
                    viewModelIsLode = null;
                    viewModelLoadMoreListener = null;
                    viewModelAfterLoadDataFinishShowEmptyView = null;
                }
                updateRegistration(1, viewModelLoadData);
                updateRegistration(2, viewModelIsLode);
                updateRegistration(3, viewModelRequesting);
                updateRegistration(4, viewModelThrowable);
                updateRegistration(5, viewModelData);
                // Slot 6 must match case 6 in onFieldChange, which maps it to bit 0x40.
                updateRegistration(6, viewModelAfterLoadDataFinishShowEmptyView);
                if (viewModelIsLode != null) {
                    isLodeGet = viewModelIsLode.get();
                } else {
                    isLodeGet = false;
                }
                if (viewModelRequesting != null) {
                    viewModelRequestingGet = viewModelRequesting.get();
                } else {
                    viewModelRequestingGet = false;
                }
                if (viewModelThrowable != null) {
                    viewModelThrowableGet = (Throwable) viewModelThrowable.get();
                } else {
                    viewModelThrowableGet = null;
                }
                if (viewModelAfterLoadDataFinishShowEmptyView != null) {
                    viewModelAfterLoadDataFinishShowEmptyViewGet = viewModelAfterLoadDataFinishShowEmptyView.get();
                } else {
                    viewModelAfterLoadDataFinishShowEmptyViewGet = false;
                }
            } else {
                viewModelLoadData = null;
                viewModelData = null;
                pageSize = 0;
                viewModelRequestingGet = false;
                viewModelThrowableGet = null;
                isLodeGet = false;
                viewModelLoadMoreListener = null;
                viewModelAfterLoadDataFinishShowEmptyViewGet = false;
            }
            // The refresh listener has no observer, so it is refreshed only when the view model is
            // replaced or all is invalidated.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            } else {
                viewModelOnRefreshListener = null;
            }
        } else {
            viewModelOnRefreshListener = null;
            viewModelLoadingGet = false;
            viewModelData = null;
            viewModelLoadData = null;
            isLodeGet = false;
            viewModelThrowableGet = null;
            pageSize = 0;
            viewModelLoadMoreListener = null;
            viewModelRequestingGet = false;
            viewModelAfterLoadDataFinishShowEmptyViewGet = false;
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Writes both visibilities together so exactly one of the two areas shows.
            this.clRoot.setVisibility(clRootVisibility);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x37eL) != 0) {
            // Unlike the plate screen, this passes true as the eighth argument and the view
            // model's afterLoadDataFinishShowEmptyView value as the tenth.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, isLodeGet, viewModelThrowableGet, pageSize, viewModelLoadMoreListener, true, viewModelRequestingGet, viewModelAfterLoadDataFinishShowEmptyViewGet, false);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Runs on a loading change, a new view model or an invalidate, the same mask that read
            // viewModelLoadingGet.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
}
