/*
 * Binds a BaseListViewModel to a screen with a StatusLayout root, a swipe-refresh container and a
 * list. Setting the view model sets a bit in dirtyFlags and asks for a rebind, and so does a
 * change in any of its six observed fields. executeBindings then takes and clears the bits,
 * re-reads only the groups they cover and re-registers listeners on what it read. It pushes the
 * results into RvAdapter.bindRvData, RvAdapter.refresh and setRefreshing. Every access to
 * dirtyFlags is synchronized on this instance, because changes can arrive while a pass runs.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSilverRecordBindingImpl extends FragmentSilverRecordBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		// There are no included layouts and no id table, so mapBindings finds all three views
		// through their binding tags.
		includes = null;
		viewsWithIds = null;
	}

	/**
	 * Bit mask of what needs rebinding: 0x1 loading, 0x2 throwable, 0x4 data, 0x8 loadData, 0x10
	 * isLode, 0x20 requesting, 0x40 the view model itself, 0x80 everything. It starts at -1, with
	 * all bits set, until the constructor's invalidateAll narrows it to 0x80.
	 */
	private long dirtyFlags = -1;
	@NonNull
	private final com.bravatro.hanhan.common.widget.StatusLayout statusLayout;

	public FragmentSilverRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks mapBindings for three views: index 0 the root StatusLayout, 1 the
		// SwipeRefreshLayout and 2 the RecyclerView, which the private constructor casts in that
		// order.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}
	private FragmentSilverRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 6 is the number of observable slots; ids 0 to 5 are the ones onFieldChange and
		// updateRegistration use.
		super(bindingComponent, root, 6
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
			);
		this.statusLayout = (com.bravatro.hanhan.common.widget.StatusLayout) bindings[0];
		// Clears the tags that mapBindings used to find each view, so they are not left on the
		// views.
		this.statusLayout.setTag(null);
		this.recyclerView.setTag(null);
		this.swipeRefreshLayout.setTag(null);
		setRootTag(root);
		// Marks everything dirty and schedules the first pass; the views show no view-model data
		// until it runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x80 falls inside every mask in executeBindings (0xff, 0xc1, 0xfe, 0xc0), so the
			// next pass re-reads and rebinds every view.
			dirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction until executeBindings clears the flags, and again after any
			// later change.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 86 is accepted; any other id returns false and leaves the binding
		// unchanged.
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
			// Bit 0x40 is in all three inner masks, so a new view model, or null, rebinds every
			// view and moves each listener to the new observables.
			dirtyFlags |= 0x40L;
		}
		// Notifies observers of this binding that the variable changed, then schedules the rebind.
		notifyPropertyChanged(86);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration in executeBindings; returning true
		// asks the base class for a rebind.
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
		// Observables report a whole-value change as field id 0; any other id returns false and
		// triggers no rebind.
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
		// Copies and zeroes the flags under the lock, so a change that lands during this pass sets
		// fresh bits and gets its own pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.bravatro.hanhan.base.BaseListViewModel viewModel = this.viewModel;
		// These defaults stand when the view model or an observable is null: the views get null
		// lists, false flags, a null throwable and a page size of 0.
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


			// 0xc1 is invalidate, view model or loading; only these bits need loading re-read.
			if ((dirtyFlags & 0xc1L) != 0) {
						if (viewModel != null) {
							// read viewModel.loading
							viewModelLoading = viewModel.loading;
						}
						// Registers a listener on loading under slot 0 and replaces any earlier
						// one; with null it only drops the old listener.
						updateRegistration(0, viewModelLoading);


						if (viewModelLoading != null) {
							// read viewModel.loading.get()
							androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading.get();
						}
			}
			// 0xfe is every bit except loading. Any list-related change re-reads all seven list
			// fields together, because bindRvData takes them in one call. Example: only isLode
			// changes, so dirtyFlags is 0x10. 0x10 & 0xc1 is 0 and 0x10 & 0xfe is 0x10, so
			// bindRvData runs but refresh and setRefreshing do not.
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
						// Slots 1 to 5 match the cases in onFieldChange, so each observable's
						// change sets its own bit.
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
			// The refresh listener and loadMoreListener are plain fields with no listener, so the
			// refresh listener is re-read only on invalidateAll or a new view model (0xc0).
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

			com.bravatro.hanhan.bindadapter.RvAdapter.refresh(this.swipeRefreshLayout, viewModelOnRefreshListener);
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			// Shows or hides the refresh indicator from loading; it is false when the view model
			// or loading is null.
			this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
		}
	}

}
