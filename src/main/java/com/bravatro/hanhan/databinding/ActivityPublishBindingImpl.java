/*
 * Keeps the publish screen's views in step with a PublishVm and one shared click listener, and
 * copies edits in the content box back into viewModel.text. Setters and observable-field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, then updates just the views whose bits are set. Each ObservableField the
 * screen reads holds its own registration slot, 0 to 5, and onFieldChange maps a slot back to its
 * bit. Bit 0x100 marks a full refresh, set by invalidateAll, and only that bit installs the text
 * watcher on the content box.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Extends the layout's base binding, which supplies the inherited mViewModel, mClickListener and
 * the public view fields used below. This class adds only the views that nothing but
 * executeBindings writes to.
 */
public class ActivityPublishBindingImpl extends ActivityPublishBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are located by id rather than by layout
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression get slots 17 to 26. Tagged views use slots 0 to 16,
        // so the two ranges must stay apart and below the array size of 27 passed in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // The views at slots 17 and 18 are cast to AudioBar and MaxHeightRecyclerView in the
        // constructor, so the view with each of these ids must be of that type or the cast throws.
        sViewsWithIds.put(com.bravatro.hanhan.R.id.audio_bar_publish, 17);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.rv_image, 18);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.fl_video, 19);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.video_cover, 20);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_play_video, 21);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_video_delete, 22);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_location_text, 23);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_location_close, 24);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.view_record_state, 25);
        // Slot 26 must hold a ViewStub, because the constructor wraps it in a ViewStubProxy.
        sViewsWithIds.put(com.bravatro.hanhan.R.id.view_topic, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * topicContainer receives the topic-present flag through ViewAdapter.setAvatarUrl, and
     * topicNameText beside it shows the name itself.
     */
    @NonNull
    private final android.widget.LinearLayout topicContainer;
    @NonNull
    private final android.widget.TextView topicNameText;
    @NonNull
    private final android.widget.LinearLayout orderContainer;
    /**
     * tradeType, price, orderDuration and validDuration each fill one of the next four text views,
     * and orderContainer gets the tradeType-present flag.
     */
    @NonNull
    private final android.widget.TextView tradeTypeText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView orderDurationText;
    @NonNull
    private final android.widget.TextView validDurationText;
    // listeners
    private InverseBindingListener contentEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the content box once setTextWatcher has installed this
        // listener, and writes the box's current text into viewModel.text. If the view model or
        // its text field is null, the edit is stored nowhere and only the box shows it.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // viewModel
            com.mellador.siyu.circle.viewmodel.PublishVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;



            // Each null check skips the write-back quietly, with no exception.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelText = viewModel.text;

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {
                    // Setting the field notifies slot 3, so onChangeViewModelText sets bit 0x8,
                    // and the rebind that follows pushes the same text back into the box.
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks root and returns the 27-entry array that the private constructor reads by
     * index.
     */
    public ActivityPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots, 0 to 5. The casts follow the base
        // constructor's parameter order, so reordering either side binds the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 6
            , (com.mellador.siyu.circle.widget.TEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.mellador.siyu.circle.widget.MaxHeightRecyclerView) bindings[18]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.mellador.siyu.circle.widget.AudioBar) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            );
        // The tags were needed only for mapBindings to find each view, so each one is cleared once
        // its view is captured.
        this.contentEdit.setTag(null);
        this.flClear.setTag(null);
        this.imgTopicDelete.setTag(null);
        this.ivBottomDeal.setTag(null);
        this.ivBottomTopic.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicContainer = (android.widget.LinearLayout) bindings[4];
        this.topicContainer.setTag(null);
        this.topicNameText = (android.widget.TextView) bindings[5];
        this.topicNameText.setTag(null);
        this.orderContainer = (android.widget.LinearLayout) bindings[7];
        this.orderContainer.setTag(null);
        this.tradeTypeText = (android.widget.TextView) bindings[8];
        this.tradeTypeText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[9];
        this.priceText.setTag(null);
        this.orderDurationText = (android.widget.TextView) bindings[10];
        this.orderDurationText.setTag(null);
        this.validDurationText = (android.widget.TextView) bindings[11];
        this.validDurationText.setTag(null);
        this.tvCancel.setTag(null);
        this.tvPublish.setTag(null);
        this.voiceIcon.setTag(null);
        this.whoCanSeeText.setTag(null);
        // Lets the stub's binding, once the stub is inflated, refer back to this binding as its
        // container.
        this.topicStub.setContainingBinding(this);
        // Tags the root with this binding so the library can look the binding up from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single 0x100 bit and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask tested in executeBindings, so the next pass reads
                // every field, sets every view and installs the text watcher.
                mDirtyFlags = 0x100L;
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
        // 17 and 86 are the two variable ids this binding accepts, and the setters notify the same
        // ids. Any other id returns false and changes nothing.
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
        // Bit 0x40 feeds only the 0x140 check, so a new listener is attached to the eight
        // clickable views without re-reading the view model.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mellador.siyu.circle.viewmodel.PublishVm ViewModel) {
        // Bit 0x80 is in every view-model mask, so a new or null view model re-reads all six
        // fields and privacy and moves each registration to the new fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n maps to bit 1<<n; for
        // example, slot 4 (tradeType) maps to 0x10. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopicName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTradeType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelValidDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        // fieldId 0 is what ObservableField sends when its whole value changes. Returning true
        // asks the base class to schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicName(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradeType(androidx.databinding.ObservableField<java.lang.String> ViewModelTradeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelValidDuration, int fieldId) {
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
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValidDurationGet = null;
        java.lang.String viewModelValidDurationGetValidDurationTextResourcesGetStringR_stringMin = null;
        java.lang.String viewModelTextGet = null;
        boolean viewModelTopicNameObservableFieldJavaLangStringViewModelTopicNameGetWithEmpty = false;
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelOrderDurationGet = null;
        boolean viewModelTradeTypeObservableFieldJavaLangStringViewModelTradeTypeGetWithEmpty = false;
        // Reading the bindable fields once into locals makes the whole pass use one view model and
        // one listener, even if a setter runs meanwhile.
        com.mellador.siyu.circle.viewmodel.PublishVm viewModel = mViewModel;
        java.lang.String viewModelPriceObservableFieldJavaLangStringViewModelPriceGetWithEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        int postToCirclePrivacy = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderDuration = null;
        View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableField<java.lang.String> viewModelValidDuration = null;
        java.lang.String viewModelTopicNameObservableFieldJavaLangStringViewModelTopicNameGetWithEmptyViewModel = null;
        java.lang.String viewModelTopicNameObservableFieldJavaLangStringViewModelTopicNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeType = null;
        java.lang.String viewModelTradeTypeObservableFieldJavaLangStringViewModelTradeTypeGetWithEmptyViewModel = null;
        java.lang.String viewModelTradeTypeObservableFieldJavaLangStringViewModelTradeTypeGet = null;

        // 0x1bf is every bit except 0x40, so a change to the listener alone skips all view-model
        // reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100, e.g. 0x181 = 0x100 | 0x80 |
            // 0x1 for price.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    // This runs even when viewModel or price is null. Passing null drops whatever
                    // listener slot 0 held, so a replaced field no longer triggers rebinds.
                    updateRegistration(0, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }


                    // read ((viewModel.price) != (null)) ? (viewModel.price.get()) : (null)
                    viewModelPriceObservableFieldJavaLangStringViewModelPriceGetWithEmpty = ((viewModelPrice) != (null)) ? (viewModelPriceGet) : (null);
            }
            // privacy is a plain int, not an observable. It is read only when the view model is
            // replaced or everything is invalidated, so changing it alone does not update
            // whoCanSeeText.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privacy
                        postToCirclePrivacy = viewModel.privacy;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderDuration
                        viewModelOrderDuration = viewModel.orderDuration;
                    }
                    updateRegistration(1, viewModelOrderDuration);


                    if (viewModelOrderDuration != null) {
                        // read viewModel.orderDuration.get()
                        viewModelOrderDurationGet = viewModelOrderDuration.get();
                    }
            }
            // Also derives a boolean that is true only when topicName and its value are non-null
            // and the value is non-empty. For example, an empty string or a null view model gives
            // false.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicName
                        viewModelTopicName = viewModel.topicName;
                    }
                    // Registration moves to the current topicName field, so a later set on it
                    // marks bit 0x4.
                    updateRegistration(2, viewModelTopicName);


                    if (viewModelTopicName != null) {
                        // read viewModel.topicName.get()
                        viewModelTopicNameObservableFieldJavaLangStringViewModelTopicNameGet = viewModelTopicName.get();
                    }


                    // read ((viewModel.topicName) != (null)) ? (viewModel.topicName.get()) : (null)
                    viewModelTopicNameObservableFieldJavaLangStringViewModelTopicNameGetWithEmptyViewModel = ((viewModelTopicName) != (null)) ? (viewModelTopicNameObservableFieldJavaLangStringViewModelTopicNameGet) : (null);

                    // read !TextUtils.isEmpty(((viewModel.topicName) != (null)) ? (viewModel.topicName.get()) : (null))
                    viewModelTopicNameObservableFieldJavaLangStringViewModelTopicNameGetWithEmpty = !android.text.TextUtils.isEmpty(viewModelTopicNameObservableFieldJavaLangStringViewModelTopicNameGetWithEmptyViewModel);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    updateRegistration(3, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // Applies the same non-empty test as topicName, this time to tradeType.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeType
                        viewModelTradeType = viewModel.tradeType;
                    }
                    updateRegistration(4, viewModelTradeType);


                    if (viewModelTradeType != null) {
                        // read viewModel.tradeType.get()
                        viewModelTradeTypeObservableFieldJavaLangStringViewModelTradeTypeGet = viewModelTradeType.get();
                    }


                    // read ((viewModel.tradeType) != (null)) ? (viewModel.tradeType.get()) : (null)
                    viewModelTradeTypeObservableFieldJavaLangStringViewModelTradeTypeGetWithEmptyViewModel = ((viewModelTradeType) != (null)) ? (viewModelTradeTypeObservableFieldJavaLangStringViewModelTradeTypeGet) : (null);

                    // read !TextUtils.isEmpty(((viewModel.tradeType) != (null)) ? (viewModel.tradeType.get()) : (null))
                    viewModelTradeTypeObservableFieldJavaLangStringViewModelTradeTypeGetWithEmpty = !android.text.TextUtils.isEmpty(viewModelTradeTypeObservableFieldJavaLangStringViewModelTradeTypeGetWithEmptyViewModel);
            }
            // If validDuration or its value is null, string concatenation writes the four
            // characters null before the R.string.min text. That suffix is looked up from
            // validDurationText's resources on each pass.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validDuration
                        viewModelValidDuration = viewModel.validDuration;
                    }
                    updateRegistration(5, viewModelValidDuration);


                    if (viewModelValidDuration != null) {
                        // read viewModel.validDuration.get()
                        viewModelValidDurationGet = viewModelValidDuration.get();
                    }


                    // read viewModel.validDuration.get() + @string/min
                    viewModelValidDurationGetValidDurationTextResourcesGetStringR_stringMin = viewModelValidDurationGet + validDurationText.getResources().getString(com.bravatro.hanhan.R.string.min);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // Runs for a text change, a new view model or a full refresh, and copies
            // viewModel.text into the box; the inverse listener carries edits the other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelTextGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on a full refresh, so the inverse listener is attached once per
            // invalidateAll rather than on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // All eight views share one listener, which must tell the views apart itself. A null
            // listener detaches their click handlers.
            this.flClear.setOnClickListener(clickListener);
            this.imgTopicDelete.setOnClickListener(clickListener);
            this.ivBottomDeal.setOnClickListener(clickListener);
            this.ivBottomTopic.setOnClickListener(clickListener);
            this.tvCancel.setOnClickListener(clickListener);
            this.tvPublish.setOnClickListener(clickListener);
            this.voiceIcon.setOnClickListener(clickListener);
            this.whoCanSeeText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Receives a boolean rather than a URL, true when topicName holds non-empty text.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.topicContainer, viewModelTopicNameObservableFieldJavaLangStringViewModelTopicNameGetWithEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameText, viewModelTopicNameObservableFieldJavaLangStringViewModelTopicNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Writes the validDuration value followed by the min suffix built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validDurationText, viewModelValidDurationGetValidDurationTextResourcesGetStringR_stringMin);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Likewise receives a boolean: whether tradeType is non-empty, i.e. an order is set.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.orderContainer, viewModelTradeTypeObservableFieldJavaLangStringViewModelTradeTypeGetWithEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeTypeText, viewModelTradeTypeObservableFieldJavaLangStringViewModelTradeTypeGet);
        }
        // Example: price.set("5") sets bit 0x1, so the next pass runs only the 0x181 blocks and
        // priceText is the one view updated.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceObservableFieldJavaLangStringViewModelPriceGetWithEmpty);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Shows the raw orderDuration value, with no suffix, unlike validDuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDurationText, viewModelOrderDurationGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Receives the int privacy read above, which stays 0 when the view model is null.
            com.mellador.siyu.circle.binding.CircleBindingAdapters.setPubPrivacy(this.whoCanSeeText, postToCirclePrivacy);
        }
        // The stub has a binding only after it is inflated; from then on, its pending bindings run
        // in the same pass.
        if (this.topicStub.getBinding() != null) {
            executeBindingsOn(this.topicStub.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.price
        flag 1 (0x2L): viewModel.orderDuration
        flag 2 (0x4L): viewModel.topicName
        flag 3 (0x8L): viewModel.text
        flag 4 (0x10L): viewModel.tradeType
        flag 5 (0x20L): viewModel.validDuration
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
