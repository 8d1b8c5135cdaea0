/*
 * Binds the search-video layout to a SearchVideoActivity.SearchVideoVm. The view model's keyword
 * drives the search EditText both ways. Its data, loadData, isLode, throwable, pageSize,
 * requesting and loadMoreListener go to the result RecyclerView through RvAdapter.bindRvData.
 * Setting the view model, or a change in any of six observed members, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the object lock
 * and runs only the view updates they select. Each observable is re-registered on a fixed slot (0
 * to 5), so the slot numbers in onFieldChange must match the updateRegistration calls.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.SearchVideoActivity;

public class ActivitySearchVideoBindingImpl extends ActivitySearchVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id but no binding expression are listed here: tv_cancel and
        // btn_cancel get slots 3 and 4. mapBindings fills slots 1 and 2, the EditText and the
        // RecyclerView, from the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private InverseBindingListener searchInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.keyword.get()
            //         is: viewModel.keyword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel
            SearchVideoActivity.SearchVideoVm viewModel = ActivitySearchVideoBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {

                    // Setting the keyword notifies the listener registered on slot 1.
                    // onSearchTextChanged then sets bit 0x2, and the next pass writes that text
                    // back to the EditText.
                    viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivitySearchVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of bindings[], covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one for each localFieldId handled in
        // onFieldChange (0 to 5).
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags left on these views by the layout. setRootTag then stores this binding
        // on the root view so it can be looked up from there.
        this.rootLayout.setTag(null);
        this.searchResultList.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, but it falls inside all three masks used in
                // executeBindings (0xfd, 0xc2 and 0x80). A full invalidate therefore reruns every
                // view update, including attaching the text watcher.
                mDirtyFlags = 0x80L;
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
            // Only id 86 is accepted and routed to setViewModel. Any other id changes nothing and
            // returns false.
            if (86 == variableId) {
                setViewModel((SearchVideoActivity.SearchVideoVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchVideoActivity.SearchVideoVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in both the 0xfd and 0xc2 masks, so a new view model refreshes the list
            // and the EditText text. It does not reattach the text watcher.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 throwable, 1 keyword, 2 data, 3
        // loadData, 4 isLode, 5 requesting. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onThrowableChanged((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onSearchTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDataChanged((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.MovieInfo>) object, fieldId);
            case 3 :
                return onLoadDataChanged((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.MovieInfo>) object, fieldId);
            case 4 :
                return onLoadFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onRequestingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onThrowableChanged(androidx.databinding.ObservableField<java.lang.Throwable> Throwable, int fieldId) {
        // Only a change reported with fieldId 0 sets the bit and returns true. Any other id
        // returns false, so no rebind follows. The five handlers below follow the same rule, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchTextChanged(androidx.databinding.ObservableField<java.lang.String> searchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.MovieInfo> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadDataChanged(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.MovieInfo> LoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadFlagChanged(androidx.databinding.ObservableBoolean LoadFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRequestingChanged(androidx.databinding.ObservableBoolean Requesting, int fieldId) {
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
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.throwable.get()
        java.lang.Throwable viewModelThrowable = null;
        // viewModel.loadData
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.MovieInfo> viewModelLoadData = null;
        // viewModel.loadMoreListener
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        // viewModel.isLode.get()
        boolean viewModelIsLodeGet = false;
        // viewModel.throwable
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable1 = null;
        // viewModel.pageSize
        int viewModelPageSize = 0;
        // viewModel.keyword.get()
        java.lang.String viewModelKeywordGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.data
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.room.bean.MovieInfo> viewModelData = null;
        // viewModel
        SearchVideoActivity.SearchVideoVm viewModel = this.viewModel;
        // viewModel.isLode
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        // viewModel.keyword
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        // viewModel.requesting
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        // viewModel.requesting.get()
        boolean viewModelRequestingGet = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xfd is every bit except 0x2, so any change other than the keyword re-reads all list
            // members. Example: with dirtyFlags 0x10 (isLode), 0x10 & 0xfd is 0x10 and this block
            // runs, while 0x10 & 0xc2 is 0 and the keyword block is skipped.
            if ((dirtyFlags & 0xfdL) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model, every local keeps its default (null, false or 0), and the
                // views are bound with those defaults.
                if (viewModelJavaLangObjectNull) {




                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    // read viewModel.throwable
                    viewModelThrowable1 = viewModel.throwable;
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
                // Re-registering on every pass moves each slot's listener to the current object.
                // Changes on fields of a replaced view model then no longer reach onFieldChange.
                updateRegistration(0, viewModelThrowable1);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                updateRegistration(4, viewModelIsLode);
                updateRegistration(5, viewModelRequesting);


                if (viewModelThrowable1 != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowable = viewModelThrowable1.get();
                }
                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
                if (viewModelRequesting != null) {
                    // read viewModel.requesting.get()
                    viewModelRequestingGet = viewModelRequesting.get();
                }
            }
            // 0xc2 holds bits 0x2 (keyword), 0x40 (view model) and 0x80 (invalidate all).
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                // Slot 1 is registered here, apart from the others, because the keyword is
                // refreshed only under mask 0xc2.
                updateRegistration(1, viewModelKeyword);

                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfdL) != 0) {

            // All list state goes through this one call whenever a non-keyword bit is set. The
            // three false arguments are fixed and do not depend on the view model.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.searchResultList, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowable, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only while bit 0x80 is set, that is after invalidateAll. The before, on and
            // after callbacks are null; only searchInputListener is installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): throwable
        flag 1 (0x2L): searchText
        flag 2 (0x4L): data
        flag 3 (0x8L): loadData
        flag 4 (0x10L): isLode
        flag 5 (0x20L): requesting
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
