/*
 * Binds a BaseListViewModel to a layout whose root is the swipe-refresh container and whose only
 * other view is the list. Setting the view model, or a change to one of its six observables, sets
 * a dirtyFlags bit and requests a rebind. executeBindings then re-reads the affected groups, moves
 * its listeners to the observables it read and hands the values to RvAdapter.bindRvData,
 * RvAdapter.refresh and setRefreshing. dirtyFlags is read and written only while synchronized on
 * this instance.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentVisitorListBindingImpl extends FragmentVisitorListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		includes = null;
		// No id table: both views are found through their binding tags.
		viewsWithIds = null;
	}

	/**
	 * Bits: 0x1 loading, 0x2 throwable, 0x4 data, 0x8 loadData, 0x10 isLode, 0x20 requesting, 0x40
	 * view model, 0x80 full rebind. It is -1, all set, until the constructor's invalidateAll sets
	 * 0x80.
	 */
	private long dirtyFlags = -1;

	public FragmentVisitorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Two views: index 0 is the root SwipeRefreshLayout and 1 is the RecyclerView.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
	}
	private FragmentVisitorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 6 observable slots, ids 0 to 5, shared by onFieldChange and updateRegistration.
		super(bindingComponent, root, 6
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
			);
		// Removes the tags mapBindings used to locate these views.
		this.recyclerView.setTag(null);
		this.swipeRefresh.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x80 passes every mask in executeBindings, so the coming pass rebinds everything.
			dirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only id 86 is handled; other ids return false and are ignored.
		if (86 == variableId) {
			setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// 0x40 lies in the 0xc1, 0xfe and 0xc0 masks, so swapping the view model, even to
			// null, refreshes every binding and re-targets every listener.
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(86);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case is a slot registered in executeBindings; true means the change needs a rebind.
		switch (localFieldId) {
			case 0 :
				return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
			case 1 :
				return onThrowableChanged((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
			case 2 :
				return onDataChanged((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
			case 3 :
				return onLoadDataChanged((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
			case 4 :
				return onIsLodeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
			case 5 :
				return onRequestingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
		// Whole-value changes arrive as field id 0; other ids return false and schedule nothing.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onThrowableChanged(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onDataChanged(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onLoadDataChanged(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onIsLodeChanged(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onRequestingChanged(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Takes a snapshot of the flags and zeroes them under the lock; a change during the pass
		// sets new bits and causes another pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.bravatro.hanhan.base.BaseListViewModel viewModel = this.viewModel;
		// When the view model or an observable is null these defaults are bound: null lists, false
		// flags, null throwable and page size 0.
		androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLode = false;
		androidx.databinding.ObservableArrayList<java.lang.Object> viewModelData = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
		java.lang.Throwable androidxDatabindingViewDataBindingSafeUnboxViewModelThrowable = null;
		androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
		androidx.databinding.ObservableBoolean viewModelRequesting = null;
		androidx.databinding.ObservableArrayList<java.lang.Object> viewModelLoadData = null;
		androidx.databinding.ObservableBoolean viewModelIsLode = null;
		com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
		androidx.databinding.ObservableBoolean viewModelLoading = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRequesting = false;
		int viewModelPageSize = 0;

		if ((dirtyFlags & 0xffL) != 0) {


			// Loading is re-read only for bits 0x80, 0x40 or 0x1 (mask 0xc1).
			if ((dirtyFlags & 0xc1L) != 0) {
						if (viewModel != null) {
							// read viewModel.loading
							viewModelLoading = viewModel.loading;
						}
						// Slot 0 now listens to the current loading object; passing null only
						// removes the previous listener.
						updateRegistration(0, viewModelLoading);


						if (viewModelLoading != null) {
							// read viewModel.loading.get()
							androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading.get();
						}
			}
			// Mask 0xfe: every bit but loading re-reads all list inputs, since bindRvData takes
			// them in one call. Example: requesting changes, giving flags 0x20. 0x20 & 0xfe is
			// non-zero, so bindRvData runs; 0x20 & 0xc0 and 0x20 & 0xc1 are 0, so refresh and
			// setRefreshing are skipped.
			if ((dirtyFlags & 0xfeL) != 0) {
						if (viewModel != null) {
							// read viewModel.loadMoreListener
							viewModelLoadMoreListener = viewModel.loadMoreListener;
							// read viewModel.throwable
							viewModelThrowable = viewModel.throwable;
							// read viewModel.data
							viewModelData = viewModel.data;
							// read viewModel.loadData
							viewModelLoadData = viewModel.loadData;
							// read viewModel.isLode
							viewModelIsLode = viewModel.isLode;
							// read viewModel.requesting
							viewModelRequesting = viewModel.requesting;
							// read viewModel.pageSize
							viewModelPageSize = viewModel.pageSize;
						}
						// Slot numbers 1 to 5 line up with onFieldChange's cases, so each
						// observable sets only its own bit.
						updateRegistration(1, viewModelThrowable);
						updateRegistration(2, viewModelData);
						updateRegistration(3, viewModelLoadData);
						updateRegistration(4, viewModelIsLode);
						updateRegistration(5, viewModelRequesting);


						if (viewModelThrowable != null) {
							// read viewModel.throwable.get()
							androidxDatabindingViewDataBindingSafeUnboxViewModelThrowable = viewModelThrowable.get();
						}
						if (viewModelIsLode != null) {
							// read viewModel.isLode.get()
							androidxDatabindingViewDataBindingSafeUnboxViewModelIsLode = viewModelIsLode.get();
						}
						if (viewModelRequesting != null) {
							// read viewModel.requesting.get()
							androidxDatabindingViewDataBindingSafeUnboxViewModelRequesting = viewModelRequesting.get();
						}
			}
			// onRefreshListener is not observed, so only a full rebind or a new view model
			// re-reads it.
			if ((dirtyFlags & 0xc0L) != 0) {


						if (viewModel != null) {
							// read viewModel.onRefreshListener
							viewModelOnRefreshListener = viewModel.onRefreshListener;
						}
			}
		}
		if ((dirtyFlags & 0xfeL) != 0) {

			com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLode, androidxDatabindingViewDataBindingSafeUnboxViewModelThrowable, viewModelPageSize, viewModelLoadMoreListener, false, androidxDatabindingViewDataBindingSafeUnboxViewModelRequesting, false, false);
		}
		if ((dirtyFlags & 0xc0L) != 0) {

			com.bravatro.hanhan.bindadapter.RvAdapter.refresh(this.swipeRefresh, viewModelOnRefreshListener);
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			// Drives the refresh indicator of the root view from loading; it is false when loading
			// or the view model is missing.
			this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
		}
	}

}
