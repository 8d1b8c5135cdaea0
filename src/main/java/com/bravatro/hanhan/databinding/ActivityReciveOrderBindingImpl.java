/*
 * Keeps the receive-order views in step with four ObservableFields of a PublishVm and one click
 * listener. It uses a dirty-bit scheme: setters and field callbacks set bits in mDirtyFlags, and
 * executeBindings takes them under the lock and updates only the views whose bits are set. Bits
 * 0x1 to 0x8 stand for the four fields, 0x10 for the listener, 0x20 for the view model, and 0x40
 * for the full refresh set by invalidateAll. Data flows only from the view model into the text
 * views; nothing writes back.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the receive-order screen to the same PublishVm type as the publish screen, reading its
 * validDuration, priceType, orderDuration and price, plus one click listener for six views.
 */
public class ActivityReciveOrderBindingImpl extends ActivityReciveOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * title_bar and labels_view are found by id and go into slots 11 and 12. Slots 0 to 10 come
     * from layout tags, and all of them fit the 13-entry array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravatro.hanhan.R.id.title_bar, 11);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.labels_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView durationText;
    /**
     * detailFrame is held only here and is the sixth view to get the shared click listener.
     */
    @NonNull
    private final android.widget.FrameLayout detailFrame;

    public ActivityReciveOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityReciveOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 registration slots: validDuration 0, priceType 1, orderDuration 2, price 3.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (com.donkingliang.labels.LabelsView) bindings[12]
            , (com.bravatro.hanhan.base.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each view, now that the views are
        // captured.
        this.bottomFrame.setTag(null);
        this.centerFrame.setTag(null);
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[8];
        this.durationText.setTag(null);
        this.detailFrame = (android.widget.FrameLayout) bindings[9];
        this.detailFrame.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with just 0x40, which every mask below includes, so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every check in executeBindings, so a full refresh sets all views
                // and renews all four registrations.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any setter call or field change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same variable ids as the publish binding, and any other id returns false.
        if (17 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setViewModel((com.mellador.siyu.circle.viewmodel.PublishVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x10 is tested only in the 0x50 check, so a new listener is attached without
            // re-reading the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mellador.siyu.circle.viewmodel.PublishVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask, so a new or null view model re-reads all four
            // fields and moves the registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1<<n. The slot order here (validDuration, priceType, orderDuration,
        // price) differs from the publish binding's, so the bit values do not carry over between
        // the two classes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelValidDuration, int fieldId) {
        // fieldId 0 signals a whole-value change; any other id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceType(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change during this pass triggers
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelPriceTypeGet = null;
        java.lang.String viewModelValidDurationGet = null;
        View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableField<java.lang.String> viewModelValidDuration = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceType = null;
        java.lang.String viewModelValidDurationGetDurationTextResourcesGetStringR_stringMin = null;
        java.lang.String viewModelOrderDurationGet = null;
        // Reading the bindable fields once into locals makes the whole pass use one view model and
        // one listener.
        com.mellador.siyu.circle.viewmodel.PublishVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderDuration = null;

        // 0x6f covers every bit except 0x10, so a change to the listener alone skips these reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: price.set("12") sets 0x8, so the pass enters only the 0x6f and 0x68 blocks,
            // re-registers slot 3 and updates priceText alone.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    // Passing a null field here drops the listener that slot 3 held before.
                    updateRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            // A null validDuration or value still produces text: concatenation gives the word null
            // followed by the R.string.min text from durationText's resources.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validDuration
                        viewModelValidDuration = viewModel.validDuration;
                    }
                    updateRegistration(0, viewModelValidDuration);


                    if (viewModelValidDuration != null) {
                        // read viewModel.validDuration.get()
                        viewModelValidDurationGet = viewModelValidDuration.get();
                    }


                    // read viewModel.validDuration.get() + @string/min
                    viewModelValidDurationGetDurationTextResourcesGetStringR_stringMin = viewModelValidDurationGet + durationText.getResources().getString(com.bravatro.hanhan.R.string.min);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceType
                        viewModelPriceType = viewModel.priceType;
                    }
                    // Slot 1 follows the current priceType field, so a later set on it marks bit
                    // 0x2.
                    updateRegistration(1, viewModelPriceType);


                    if (viewModelPriceType != null) {
                        // read viewModel.priceType.get()
                        viewModelPriceTypeGet = viewModelPriceType.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderDuration
                        viewModelOrderDuration = viewModel.orderDuration;
                    }
                    updateRegistration(2, viewModelOrderDuration);


                    if (viewModelOrderDuration != null) {
                        // read viewModel.orderDuration.get()
                        viewModelOrderDurationGet = viewModelOrderDuration.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // A null listener detaches the click handler from all six views.
            this.bottomFrame.setOnClickListener(clickListener);
            this.centerFrame.setOnClickListener(clickListener);
            this.leftFrame.setOnClickListener(clickListener);
            this.rightFrame.setOnClickListener(clickListener);
            this.detailFrame.setOnClickListener(clickListener);
            this.submitText.setOnClickListener(clickListener);
        }
        // Field-to-view pairing: price to priceText, validDuration to durationText, orderDuration to
        // timeText, priceType to nameText.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelValidDurationGetDurationTextResourcesGetStringR_stringMin);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // timeText shows the raw orderDuration, with no suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelOrderDurationGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelPriceTypeGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.validDuration
        flag 1 (0x2L): viewModel.priceType
        flag 2 (0x4L): viewModel.orderDuration
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
