/*
 * Binds the personal medal screen to three variables: a UserInfo, a click listener and a
 * BaseListViewModel. The views are an avatar, a nickname, a swipe-to-refresh list and a title bar.
 * Setters and observable callbacks OR bits into dirtyFlags, and executeBindings takes and clears
 * that mask under the lock. It then reads only the inputs whose bits are set and pushes them into
 * the views. Bits 0x1, 0x2, 0x4 and 0x8 track the view model's loading, throwable, data and
 * loadData observables. Bit 0x10 tracks userInfo, 0x20 the listener, 0x40 the view model, and 0x80
 * a full refresh.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.bindadapter.RvAdapter;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

/**
 * 个人中心--勋章
 */
@SuppressWarnings("unchecked")
public class ActivityPersonalMedalBindingImpl extends ActivityPersonalMedalBinding {

    /**
     * Null because no included layouts need to be merged into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each bit marks one input whose views are stale; the constructor replaces this all-bits value
     * with 0x80 through invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nickText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar lands in slot 6 and the total-count text in slot 7, after the tagged views
        // in slots 0 to 5.
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.tv_total_count, 7);
    }

    public ActivityPersonalMedalBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root view and fills an 8-slot array, slots 0 to 7, that the
        // private constructor unpacks.
        this(
            bindingComponent, root,
            mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    private ActivityPersonalMedalBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 4 reserves four observable slots, matching cases 0 to 3 in onFieldChange; slot 3 is
        // passed to the base as its last TextView.
        super(
            bindingComponent, root, 4,
            (AvatarView) bindings[1],
            (RecyclerView) bindings[5],
            (SwipeRefreshLayout) bindings[4],
            (TitleBar) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[3]);

        // The tags mapBindings used to locate these views are cleared once the views are held in
        // fields.
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickText = (TextView) bindings[2];
        this.nickText.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);

        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);

        // Sets 0x80, which falls inside every mask executeBindings tests (0x90, 0xcf, 0xc1, 0xc0,
        // 0xce, 0xa0), so the first pass fills every view.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that the setters and executeBindings use, so a bit
        // set on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 already makes every branch run and the other
            // bits add nothing.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true only when the id matches one of the three variables; any other id leaves
        // state untouched and returns false.
        if (83 == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (17 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (86 == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo userInfo) {

        // The field is written before its bit is set, so a binding pass that sees the bit also
        // reads the new value.
        this.userInfo = userInfo;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        // notifyPropertyChanged informs observers of this binding, then requestRebind schedules
        // executeBindings.
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {

        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setViewModel(@Nullable BaseListViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is loading, 1 throwable, 2 data and
     * 3 loadData; a true result requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0 :
                return onLoadingChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onThrowableChange((ObservableField<Throwable>) object, fieldId);
            case 2 :
                return onDataChange((ObservableArrayList) object, fieldId);
            case 3 :
                return onListChange((ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChange(ObservableBoolean object, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks bit 0x1; any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onThrowableChange(ObservableField<Throwable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDataChange(ObservableArrayList object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onListChange(ObservableArrayList object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change arriving mid-pass sets a fresh
        // bit and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userInfoAvatar = null;
        HeadWearInfo userInfoUserHeadwear = null;
        View.OnClickListener clickListener = this.clickListener;
        BaseListViewModel viewModel = this.viewModel;
        UserInfo userInfo = this.userInfo;
        String userInfoNick = null;
        ObservableBoolean viewModelLoading = null;
        int viewModelPageSize = 0;
        ObservableArrayList viewModelData = null;
        ObservableArrayList viewModelLoadData = null;
        boolean viewModelLoadingGet = false;
        ObservableField<Throwable> viewModelThrowable = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        Throwable viewModelThrowableGet = null;

        // 0x90 is the userInfo bit or a full refresh; a null userInfo leaves avatar, headwear and
        // nick null, and those nulls are still pushed to the views.
        if ((dirtyFlags & 0x90L) != 0) {

                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userHeadwear
                    userInfoUserHeadwear = userInfo.getUserHeadwear();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }
        }
        // 0xcf covers the four observables, the view model and a full refresh, but not userInfo
        // (0x10) or the listener (0x20).
        if ((dirtyFlags & 0xcfL) != 0) {
            // Mask 0xc1 is loading, a new view model or everything; updateRegistration runs even
            // with null so the listener moves off any previous ObservableBoolean.
            if ((dirtyFlags & 0xc1L) != 0) {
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
            // onRefreshListener is a plain field, so it is reread only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            // Example: a loadData change sets 0x8, and 0x8 & 0xce is nonzero, so the list rebinds;
            // 0x8 & 0xc1 is zero, so the refresh spinner stays untouched.
            if ((dirtyFlags & 0xceL) != 0) {
                if (viewModel != null) {
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                }
                // Registering slots 1 to 3 is what routes later changes of these observables into
                // onFieldChange.
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = viewModelThrowable.get();
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {

            ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar);
            ViewAdapter.setHeadWearAndLive(this.avatarView, userInfoUserHeadwear, 0L, 0, 0, 0, 0);
            TextViewBindingAdapter.setText(this.nickText, userInfoNick);
        }
        if ((dirtyFlags & 0xceL) != 0) {

            // All list inputs come from the same snapshot, so the adapter never mixes old data
            // with a new error or page size.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, false, viewModelThrowableGet, viewModelPageSize, null, false, false, false, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // With a null view model or loading field, viewModelLoadingGet keeps its false
            // default, so the spinner is hidden.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
        // Mask 0xa0 is the listener bit or a full refresh; a null listener clears the title bar's
        // click handler.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.titleBar.setOnClickListener(clickListener);
        }
    }
}
