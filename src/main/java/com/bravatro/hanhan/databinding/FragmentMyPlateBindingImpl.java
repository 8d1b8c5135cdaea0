/*
 * Binds a PlateVm to a screen that shows a list of MyPlateInfo items with swipe-to-refresh and
 * load-more, plus a detail area for the selected plate with its picture, name, remaining days and
 * a use button. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, reads the view model's observables
 * and re-registers listeners on them, then writes values only into the views whose bits are set.
 * The observable slots 0 to 6 passed to updateRegistration must stay in step with the cases in
 * onFieldChange, and each slot owns one dirty bit.
 */
package com.bravatro.hanhan.databinding;

import android.content.res.Resources;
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
import com.bravatro.hanhan.decoration.viewmodel.PlateVm;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;

public class FragmentMyPlateBindingImpl extends FragmentMyPlateBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag: fl_review lands at index 9 and iv_bg at
        // 10, and both must fit inside the 11-slot array requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_review, 9);
        sViewsWithIds.put(R.id.iv_bg, 10);
    }
    /**
     * Pending-change bits: 0x1 to 0x40 are loading, loadData, isLode, requesting, throwable, data
     * and selectedPlate in slot order, 0x80 is a new view model and 0x100 is a full invalidate.
     * Read and written only while holding the lock on this; it starts as all ones until the
     * constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final StatusLayout rootLayout;
    @NonNull
    private final TextView emptyText;
    @NonNull
    private final ImageView plateImage;
    @NonNull
    private final TextView plateNameText;
    @NonNull
    private final TextView expireText;
    @NonNull
    private final FrameLayout plateLayout;

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array: tagged views at indices 0 to
     * 8, then the two id-mapped views at 9 and 10.
     */
    public FragmentMyPlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyPlateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange; the
        // base class receives the views at indices 9, 10, 6, 5 and 8 in its parameter order.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (TextView) bindings[8]
            );
        this.rootLayout = (StatusLayout) bindings[0];
        // Clears the tag that mapBindings used to place this view in the array.
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        this.plateImage = (ImageView) bindings[2];
        this.plateImage.setTag(null);
        this.plateNameText = (TextView) bindings[3];
        this.plateNameText.setTag(null);
        this.expireText = (TextView) bindings[4];
        this.expireText.setTag(null);
        this.plateLayout = (FrameLayout) bindings[7];
        this.plateLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.useButton.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings can reach
        // all of them.
        invalidateAll();
    }

    /**
     * Replaces the bits instead of OR-ing them: 0x100 alone passes every mask in executeBindings
     * (0x181, 0x1be, 0x180, 0x1c0), so every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is left; executeBindings clears all of them at its start.
     */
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
        if (86 == variableId) {
            setViewModel((PlateVm) variable);
        }
        else {
            return false;
        }
        return variableSet;
    }

    /**
     * Null is allowed: executeBindings then registers null in every slot, which drops the old
     * listeners, and binds false, null and 0 defaults.
     */
    public void setViewModel(@Nullable PlateVm viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Id 86 is the same id setVariable dispatches on, so listeners of this binding learn that
        // viewModel changed.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onLoadDataChanged((ObservableArrayList<MyPlateInfo>) object, fieldId);
            case 2 :
                return onIsLodeChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onRequestingChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onThrowableChanged((ObservableField<Throwable>) object, fieldId);
            case 5 :
                return onDataChanged((ObservableArrayList<MyPlateInfo>) object, fieldId);
            case 6 :
                return onPlateInfoChanged((ObservableField<MyPlateInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the six below it set their bit only for fieldId 0, the whole-object change
     * id; any other property id reports no change and leaves the flags alone.
     */
    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadDataChanged(ObservableArrayList<MyPlateInfo> loadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsLodeChanged(ObservableBoolean isLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRequestingChanged(ObservableBoolean requesting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onThrowableChanged(ObservableField<Throwable> throwable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(ObservableArrayList<MyPlateInfo> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlateInfoChanged(ObservableField<MyPlateInfo> plateInfo, int fieldId) {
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
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlateVm viewModel = this.viewModel;
        boolean isLodeGet;
        boolean loadingGet;
        boolean requestingGet;
        Throwable throwableGet;
        ObservableArrayList<MyPlateInfo> loadData;
        SwipeRefreshLayout.OnRefreshListener onRefreshListener;
        ObservableArrayList<MyPlateInfo> data;
        String namePlateName;
        boolean plateInfoNull;
        String pic;
        String useTextString;
        String expireTextString;
        int useTextColor;
        BaseQuickAdapter.RequestLoadMoreListener loadMoreListener;
        Drawable useTextBackground;
        boolean plateInfoNotNull;
        int pageSize;
        // 0x1ff covers all nine bits; with none set, every local falls back to a default and no
        // view is written.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x181 means loading changed, a new view model, or an invalidate. If only loadData
            // changed (0x2), this is skipped and loadingGet stays false, which is harmless because
            // setRefreshing is guarded by the same mask.
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableBoolean loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // Moves listener slot 0 to the current loading object; passing null drops the old
                // listener, so a replaced view model's observable no longer triggers rebinds.
                updateRegistration(0, loading);
                if (loading != null) {
                    loadingGet = loading.get();
                } else {
                    loadingGet = false;
                }
            } else {
                loadingGet = false;
            }
            // 0x1be is bits 0x2 to 0x20 plus the view-model and invalidate bits; a change to any
            // one list observable re-reads all of them because bindRvData takes them together.
            if ((dirtyFlags & 0x1beL) != 0L) {
                ObservableBoolean isLode;
                ObservableBoolean requesting;
                ObservableField<Throwable> throwable;
                if (viewModel != null) {
                    loadMoreListener = viewModel.loadMoreListener;
                    loadData = viewModel.loadData;
                    isLode = viewModel.isLode;
                    requesting = viewModel.requesting;
                    throwable = viewModel.throwable;
                    data = viewModel.data;
                    pageSize = viewModel.pageSize;
                } else {
                    pageSize = 0;
                    requesting = null;
                    throwable = null;
                    loadData = null;
                    isLode = null;
                    data = null;
                    loadMoreListener = null;
                }
                updateRegistration(1, loadData);
                updateRegistration(2, isLode);
                updateRegistration(3, requesting);
                updateRegistration(4, throwable);
                updateRegistration(5, data);
                if (isLode != null) {
                    isLodeGet = isLode.get();
                } else {
                    isLodeGet = false;
                }
                if (requesting != null) {
                    requestingGet = requesting.get();
                } else {
                    requestingGet = false;
                }
                if (throwable != null) {
                    throwableGet = throwable.get();
                } else {
                    throwableGet = null;
                }
            } else {
                pageSize = 0;
                isLodeGet = false;
                requestingGet = false;
                throwableGet = null;
                loadData = null;
                data = null;
                loadMoreListener = null;
            }
            // The refresh listener is a plain field with no observer, so it is re-read only on a
            // new view model or an invalidate.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                onRefreshListener = viewModel.onRefreshListener;
            } else {
                onRefreshListener = null;
            }
            // 0x1c0 means selectedPlate changed, a new view model, or an invalidate.
            long plateInfoFlags = dirtyFlags & 0x1c0L;
            if (plateInfoFlags != 0L) {
                ObservableField<MyPlateInfo> plateInfo;
                if (viewModel != null) {
                    plateInfo = viewModel.selectedPlate;
                } else {
                    plateInfo = null;
                }
                updateRegistration(6, plateInfo);
                MyPlateInfo info;
                if (plateInfo != null) {
                    info = plateInfo.get();
                } else {
                    info = null;
                }
                int expireDays;
                boolean used;
                // A missing plate falls back to used false and expireDays 0, so the button gets
                // the use text, gradient background and white color, and the expiry text is built
                // with 0.
                if (info != null) {
                    namePlateName = info.getNamePlateName();
                    used = info.isUsed();
                    pic = info.getPic();
                    expireDays = info.getExpireDays();
                } else {
                    used = false;
                    expireDays = 0;
                    namePlateName = null;
                    pic = null;
                }
                if (plateInfoFlags != 0L) {
                    if (used) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x2000L;
                    }
                }
                // emptyText receives the null flag while the plate views receive the not-null
                // flag, so the two groups always get opposite values.
                plateInfoNotNull = info != null;
                plateInfoNull = info == null;
                Resources resources = useButton.getResources();
                // used true picks no_use, shape_stroke_gray_ring and color_8c8c8c; used false
                // picks use, shape_app_color_gradient and white.
                int useTextRes = used ? R.string.no_use : R.string.use;
                useTextString = resources.getString(useTextRes);
                useTextBackground = ViewDataBinding.getDrawableFromResource(useButton,
                        used ? R.drawable.shape_stroke_gray_ring : R.drawable.shape_app_color_gradient);
                useTextColor = ViewDataBinding.getColorFromResource(useButton,
                        used ? R.color.color_8c8c8c : R.color.white);
                // String plus int concatenation: for expireDays 7 the text is the residue string,
                // then 7, then the day string.
                String residueText = expireText.getResources().getString(R.string.residue) + expireDays;
                expireTextString = residueText + expireText.getResources().getString(R.string.day);
            } else {
                useTextColor = 0;
                plateInfoNotNull = false;
                plateInfoNull = false;
                pic = null;
                useTextString = null;
                namePlateName = null;
                expireTextString = null;
                useTextBackground = null;
            }
        } else {
            useTextColor = 0;
            plateInfoNotNull = false;
            data = null;
            loadData = null;
            isLodeGet = false;
            throwableGet = null;
            pageSize = 0;
            plateInfoNull = false;
            pic = null;
            useTextString = null;
            namePlateName = null;
            expireTextString = null;
            useTextBackground = null;
            loadingGet = false;
            requestingGet = false;
            loadMoreListener = null;
            onRefreshListener = null;
        }
        // Same mask as the block that computed these values, so every value written here comes
        // from this pass.
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewAdapter.setAvatarUrl(this.emptyText, plateInfoNull);
            ViewAdapter.setAvatarUrl(this.plateImage, plateInfoNotNull);
            ViewAdapter.setNomalUrl(this.plateImage, pic, false);
            ViewAdapter.setAvatarUrl(this.plateNameText, plateInfoNotNull);
            TextViewBindingAdapter.setText(this.plateNameText, namePlateName);
            ViewAdapter.setAvatarUrl(this.expireText, plateInfoNotNull);
            TextViewBindingAdapter.setText(this.expireText, expireTextString);
            ViewAdapter.setAvatarUrl(this.plateLayout, plateInfoNotNull);
            ViewBindingAdapter.setBackground(this.useButton, useTextBackground);
            TextViewBindingAdapter.setText(this.useButton, useTextString);
            this.useButton.setTextColor(useTextColor);
        }
        // All list state goes through one call; the three false constants are fixed for this
        // screen and do not depend on the view model.
        if ((dirtyFlags & 0x1beL) != 0) {
            RvAdapter.bindRvData(this.recyclerView, data, loadData, isLodeGet, throwableGet, pageSize, loadMoreListener, false, requestingGet, false, false);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Runs only on a new view model or an invalidate, matching the mask that read
            // onRefreshListener.
            RvAdapter.refresh(this.refreshLayout, onRefreshListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // onRefreshListener is not read here; only loading drives the spinner state.
            this.refreshLayout.setRefreshing(loadingGet);
        }
    }
}
