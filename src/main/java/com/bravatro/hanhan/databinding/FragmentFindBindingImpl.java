/*
 * Binds a fragment layout to a FindViewModel. The layout has a banner, up to four toggle panels, a
 * family card with three buttons, and a ranking list. The constructor collects the views from the
 * inflated tree, clears their tags, wires seven click listeners and marks everything dirty. Each
 * observable the view model exposes is watched through one of 24 numbered slots, and a change to
 * slot N sets bit N of mDirtyFlags. Bit 24 marks a new view model and bit 25 marks a full
 * invalidation. executeBindings takes a snapshot of the bits, re-reads and re-registers only the
 * observables whose masks match, and pushes the values to the views. Clicks come back through
 * _internalCallbackOnClick keyed by a small source id.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingAdapterForBanner;
import com.bravatro.hanhan.bindadapter.BindingAdapterForRecyclerView;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.home.adapter.FindAdvBannerAdapter;
import com.bravatro.hanhan.home.adapter.FindStarFamilyAdapter;
import com.bravatro.hanhan.home.viewmodel.ActionItemVm;
import com.bravatro.hanhan.home.viewmodel.ToggleItemVm;
import com.bravatro.hanhan.home.viewmodel.FindViewModel;
import com.bravatro.hanhan.home.viewmodel.FamilyRankItemVm;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.BindingColorItemDecoration;
import com.bravatro.hanhan.ui.widget.recyclerview.layoutmanager.BindingLinearLayoutManager;

/**
 * Implements the click-listener interface so that each listener object built in the constructor
 * can call back into this binding with its own source id, and the view model is read at click
 * time, not when the listener is set.
 */
public class FragmentFindBindingImpl extends FragmentFindBinding implements com.bravatro.hanhan.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no binding expressions. Fixed indexes 26 to 32 make mapBindings
        // put them in those array slots, and the constructor then hands them to the superclass
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 26);
        sViewsWithIds.put(R.id.tv_sub_title, 27);
        sViewsWithIds.put(R.id.tv_more, 28);
        sViewsWithIds.put(R.id.rl_msg_hall_container, 29);
        sViewsWithIds.put(R.id.tv_new_ait_tip, 30);
        sViewsWithIds.put(R.id.rv_hall_msg_list, 31);
        sViewsWithIds.put(R.id.tv_find, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Each view field here is cast from a fixed index of the bindings array in the private
     * constructor, indexes 0 to 25. The fields are final because the view tree is mapped once and
     * never replaced.
     */
    @NonNull
    private final com.bravatro.hanhan.ui.widget.RectLayout bannerContainer;
    @NonNull
    private final android.widget.LinearLayout panel3Container;
    @NonNull
    private final android.widget.ImageView panel3Icon;
    @NonNull
    private final android.widget.TextView panel3Subtitle;
    @NonNull
    private final android.widget.LinearLayout panel4Container;
    @NonNull
    private final android.widget.ImageView panel4Icon;
    @NonNull
    private final android.widget.TextView panel4Subtitle;
    @NonNull
    private final android.widget.LinearLayout plazaButton;
    @NonNull
    private final android.widget.LinearLayout createButton;
    @NonNull
    private final android.widget.LinearLayout outButton;
    @NonNull
    private final com.bravatro.hanhan.common.widget.RoundImageView familyIcon;
    @NonNull
    private final android.widget.TextView familyName;
    @NonNull
    private final android.widget.TextView familyId;
    @NonNull
    private final android.widget.TextView memberCount;
    @NonNull
    private final android.widget.LinearLayout familyCard;
    @NonNull
    private final android.widget.LinearLayout panelsContainer;
    @NonNull
    private final android.widget.LinearLayout panel1Container;
    @NonNull
    private final android.widget.ImageView panel1Icon;
    @NonNull
    private final android.widget.TextView panel1Subtitle;
    @NonNull
    private final android.widget.LinearLayout panel2Container;
    @NonNull
    private final android.widget.ImageView panel2Icon;
    @NonNull
    private final android.widget.TextView panel2Subtitle;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Scans the inflated root once with mapBindings into an array of 33 entries, indexes 0 to 32,
     * then delegates to the private constructor, which casts each entry to its view type.
     */
    public FragmentFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings
    ) {
        // 24 is the number of observable slots this binding tracks, one for each case of
        // onFieldChange (0 to 23). The views passed here come from indexes 2, 25, 23 and 26 to 32
        // and are stored by the superclass.
        super(bindingComponent, root, 24
                , (com.bravatro.hanhan.ui.widget.Banner) bindings[2]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (com.bravatro.hanhan.ui.widget.RectLayout) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
        );
        // Each bound view has its tag cleared after mapping, so the marker tag mapBindings used to
        // find it does not stay on the view at run time.
        this.bannerView.setTag(null);
        this.translucentLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.bannerContainer = (com.bravatro.hanhan.ui.widget.RectLayout) bindings[1];
        this.bannerContainer.setTag(null);
        this.panel3Container = (android.widget.LinearLayout) bindings[10];
        this.panel3Container.setTag(null);
        this.panel3Icon = (android.widget.ImageView) bindings[11];
        this.panel3Icon.setTag(null);
        this.panel3Subtitle = (android.widget.TextView) bindings[12];
        this.panel3Subtitle.setTag(null);
        this.panel4Container = (android.widget.LinearLayout) bindings[13];
        this.panel4Container.setTag(null);
        this.panel4Icon = (android.widget.ImageView) bindings[14];
        this.panel4Icon.setTag(null);
        this.panel4Subtitle = (android.widget.TextView) bindings[15];
        this.panel4Subtitle.setTag(null);
        this.plazaButton = (android.widget.LinearLayout) bindings[16];
        this.plazaButton.setTag(null);
        this.createButton = (android.widget.LinearLayout) bindings[17];
        this.createButton.setTag(null);
        this.outButton = (android.widget.LinearLayout) bindings[18];
        this.outButton.setTag(null);
        this.familyIcon = (com.bravatro.hanhan.common.widget.RoundImageView) bindings[19];
        this.familyIcon.setTag(null);
        this.familyName = (android.widget.TextView) bindings[20];
        this.familyName.setTag(null);
        this.familyId = (android.widget.TextView) bindings[21];
        this.familyId.setTag(null);
        this.memberCount = (android.widget.TextView) bindings[22];
        this.memberCount.setTag(null);
        this.familyCard = (android.widget.LinearLayout) bindings[24];
        this.familyCard.setTag(null);
        this.panelsContainer = (android.widget.LinearLayout) bindings[3];
        this.panelsContainer.setTag(null);
        this.panel1Container = (android.widget.LinearLayout) bindings[4];
        this.panel1Container.setTag(null);
        this.panel1Icon = (android.widget.ImageView) bindings[5];
        this.panel1Icon.setTag(null);
        this.panel1Subtitle = (android.widget.TextView) bindings[6];
        this.panel1Subtitle.setTag(null);
        this.panel2Container = (android.widget.LinearLayout) bindings[7];
        this.panel2Container.setTag(null);
        this.panel2Icon = (android.widget.ImageView) bindings[8];
        this.panel2Icon.setTag(null);
        this.panel2Subtitle = (android.widget.TextView) bindings[9];
        this.panel2Subtitle.setTag(null);
        this.recyclerView.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 1);
        // The second constructor argument is the source id passed to _internalCallbackOnClick:
        // mCallback9 is 1 (panel1), mCallback7 is 2 (panel2), mCallback8 is 3 (panel3),
        // mCallback10 is 4 (panel4), mCallback11 is 5 (plaza), mCallback12 is 6 (create) and
        // mCallback13 is 7 (outButton). The listeners must exist before the first executeBindings
        // runs, because that pass assigns them to views.
        mCallback13 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 7);
        mCallback12 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 2);
        // Called last, after every view and listener field is set, so the first rebind can use all
        // of them without meeting a null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 25 rather than OR-ing it in. This is enough because every mask tested in
        // executeBindings includes bit 25, so that one bit forces all values to be re-read and all
        // views to be set.
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. Before invalidateAll first runs, the
     * field's all-ones start value also counts as pending.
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
        // 87 is the only variable id this binding accepts, and it maps to the view model. Any
        // other id leaves the binding untouched and returns false, so the caller can tell the
        // variable was not taken.
        if (87 == variableId) {
            setViewModel((com.bravatro.hanhan.home.viewmodel.FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before taking the lock, then sets bit 24. Every mask in executeBindings
     * includes bit 24, so all observables are re-read from the new model and re-registered, which
     * drops the listeners on the old model's fields.
     */
    public void setViewModel(@Nullable com.bravatro.hanhan.home.viewmodel.FindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Notifies observers of this binding that variable 87 changed. The rebind request that
        // follows then schedules executeBindings.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the slot the observable was registered in through
        // updateRegistration. Each slot id matches its bit in mDirtyFlags, so slot 12
        // (memberCount) sets 0x1000. An unknown slot returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onPanel3Changed((androidx.databinding.ObservableField<com.bravatro.hanhan.home.viewmodel.ToggleItemVm>) object, fieldId);
            case 3 :
                return onPanel4TitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onPanel4Changed((androidx.databinding.ObservableField<com.bravatro.hanhan.home.viewmodel.ToggleItemVm>) object, fieldId);
            case 7 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onToggleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onPanel1Changed((androidx.databinding.ObservableField<com.bravatro.hanhan.home.viewmodel.ToggleItemVm>) object, fieldId);
            case 10 :
                return onPrimaryChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onBannerListChanged((androidx.databinding.ObservableArrayList<com.bravatro.hanhan.home.viewmodel.ActionItemVm>) object, fieldId);
            case 12 :
                return onMemberCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onPanel2TitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onStarListChanged((androidx.databinding.ObservableArrayList<com.bravatro.hanhan.home.viewmodel.FamilyRankItemVm>) object, fieldId);
            case 15 :
                return onPanel3TitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onPanel2Changed((androidx.databinding.ObservableField<com.bravatro.hanhan.home.viewmodel.ToggleItemVm>) object, fieldId);
            case 17 :
                return onPanel4SubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onPanel2SubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onVisibleFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onPanel1SubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onPanel3SubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onAvatarTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only fieldId 0, a change to the whole observable
     * value, sets the slot's bit and returns true so a rebind is requested. Any other property id
     * returns false and is ignored. This handler covers slot 0, viewModel.hasAdvs.
     */
    private boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is viewModel.hasPanels, which drives the visibility of the whole panels container.
     */
    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the panel3 field itself. Replacing the ToggleItemVm sets bit 4, and that bit
     * also triggers re-reading panel3's title, visible and subtitle.
     */
    private boolean onPanel3Changed(androidx.databinding.ObservableField<com.bravatro.hanhan.home.viewmodel.ToggleItemVm> ViewModelPanel3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered on panel4's title field, which executeBindings passes to the panel4
     * icon loader.
     */
    private boolean onPanel4TitleChanged(androidx.databinding.ObservableField<java.lang.String> Panel4Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered on viewModel.familyId. Its bit, 0x10, makes executeBindings reformat
     * the family id text.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> Panel4Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered on panel1's title field, so bit 0x20 re-reads the value used for the
     * panel1 icon.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Panel4Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the panel4 field. Replacing it sets 0x40, which is part of the masks for
     * panel4's title, visibility and subtitle.
     */
    private boolean onPanel4Changed(androidx.databinding.ObservableField<com.bravatro.hanhan.home.viewmodel.ToggleItemVm> ViewModelPanel4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered on panel4's visible flag, and its bit 0x80 re-evaluates
     * panel4Container's visibility.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean Panel4Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered on panel2's visible flag, and its bit 0x100 re-evaluates
     * panel2Container's visibility.
     */
    private boolean onToggleChanged(androidx.databinding.ObservableBoolean Panel4Toggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds the panel1 field. Bit 0x200 appears in the masks for panel1's title, subtitle
     * and visibility.
     */
    private boolean onPanel1Changed(androidx.databinding.ObservableField<com.bravatro.hanhan.home.viewmodel.ToggleItemVm> ViewModelPanel1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is registered on viewModel.familyName, and its bit 0x400 refreshes the family name
     * text.
     */
    private boolean onPrimaryChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 watches viewModel.advItems. The list itself is the observable, so changes to its
     * contents come in here and rebind the banner.
     */
    private boolean onBannerListChanged(androidx.databinding.ObservableArrayList<com.bravatro.hanhan.home.viewmodel.ActionItemVm> ViewModelBannerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is viewModel.memberCount, and its bit 0x1000 reformats the member count text.
     */
    private boolean onMemberCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMemberCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is registered on panel2's title field, which feeds the panel2 icon.
     */
    private boolean onPanel2TitleChanged(androidx.databinding.ObservableField<java.lang.String> Panel2Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 watches viewModel.rankings. Changes to its contents set 0x4000 and rebuild the
     * recycler view's adapter binding.
     */
    private boolean onStarListChanged(androidx.databinding.ObservableArrayList<com.bravatro.hanhan.home.viewmodel.FamilyRankItemVm> ViewModelStarList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is registered on panel3's title field, which feeds the panel3 icon.
     */
    private boolean onPanel3TitleChanged(androidx.databinding.ObservableField<java.lang.String> Panel3Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds the panel2 field. Bit 0x10000 is in the masks for panel2's visibility, title
     * and subtitle.
     */
    private boolean onPanel2Changed(androidx.databinding.ObservableField<com.bravatro.hanhan.home.viewmodel.ToggleItemVm> ViewModelPanel2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is registered on panel4's subtitle field.
     */
    private boolean onPanel4SubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Panel4Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is registered on panel2's subtitle field.
     */
    private boolean onPanel2SubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Panel2Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 is registered on panel3's visible flag, and its bit 0x80000 re-evaluates
     * panel3Container's visibility.
     */
    private boolean onVisibleFlagChanged(androidx.databinding.ObservableBoolean ViewModelVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is registered on panel1's subtitle field.
     */
    private boolean onPanel1SubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Panel1Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 is registered on panel3's subtitle field.
     */
    private boolean onPanel3SubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Panel3Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 is registered on viewModel.familyIcon, whose value is the URL loaded into the round
     * family icon.
     */
    private boolean onAvatarTagChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 is registered on panel1's visible flag, and its bit 0x800000 re-evaluates
     * panel1Container's visibility.
     */
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads and re-registers every observable whose mask overlaps
     * the dirty bits, with null-safe chains so a missing view model or panel gives null text and
     * GONE visibility. The second writes to each view only when the same mask matches. Each mask
     * is the relevant slot bits plus 0x3000000 (bits 24 and 25), so a new view model or
     * invalidateAll refreshes everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock in one step. A change that arrives while
        // views are being updated then sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so a setViewModel call made partway through cannot mix values
        // from two models in one pass.
        FindViewModel viewModel = mViewModel;
        // Gets a default here, unlike the other locals, because it is assigned only when the icon
        // field is non-null. It must still hold a value when the apply step reads it.
        String familyIconUrl = null;
        String panel3TitleValue;
        int panel3Visibility;
        String panel3SubtitleValue;
        String panel4TitleValue;
        ObservableArrayList<ActionItemVm> bannerList;
        int panel1Visibility;
        String panel2SubtitleValue;
        String panel2TitleValue;
        String panel1TitleValue;
        int panel4Visibility;
        String panel1SubtitleValue;
        String panel4SubtitleValue;
        int bannerVisibility;
        ObservableArrayList<FamilyRankItemVm> starList;
        int panel2Visibility;
        int panelsVisibility;
        String memberCountText;
        String familyIdText;
        String familyNameValue;

        // 0x3ffffff covers bits 0 to 25, every slot plus the view-model and invalidate bits. If
        // none is set, nothing is read and the else branch nulls every local.
        if ((dirtyFlags & 0x3ffffffL) != 0) {
            // 0x3000001 is bit 0 (hasAdvs) plus bits 24 and 25. A change to hasAdvs alone gives
            // 0x1, a new view model gives 0x1000000, and either one re-reads the flag.
            long bannerVisibleDirty = dirtyFlags & 0x3000001L;
            if (bannerVisibleDirty != 0) {
                // read viewModel.hasAdvs
                ObservableField<Boolean> bannerVisibleField = viewModel != null ? viewModel.hasAdvs : null;
                // Registers slot 0 on the current hasAdvs field, replacing any observable held
                // there before. A null field drops the old listener.
                updateRegistration(0, bannerVisibleField);
                // A null field or a null Boolean unboxes to false, so a missing view model hides
                // the banner container.
                boolean bannerVisibleValue = ViewDataBinding.safeUnbox(bannerVisibleField != null ? bannerVisibleField.get() : null);
                if (bannerVisibleDirty != 0) {
                    dirtyFlags |= bannerVisibleValue ? 137438953472L : 68719476736L;
                }
                bannerVisibility = bannerVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                // 0 is View.VISIBLE, but it is never applied: the apply step checks the same mask,
                // and that mask was just found clear.
                bannerVisibility = 0;
            }
            long hasPanelsDirty = dirtyFlags & 0x3000002L;
            if (hasPanelsDirty != 0) {
                // read viewModel.hasPanels
                ObservableField<Boolean> hasPanelsField = viewModel != null ? viewModel.hasPanels : null;
                updateRegistration(1, hasPanelsField);
                boolean hasPanelsValue = ViewDataBinding.safeUnbox(hasPanelsField != null ? hasPanelsField.get() : null);
                if (hasPanelsDirty != 0) {
                    dirtyFlags |= hasPanelsValue ? 134217728L : 67108864L;
                }
                panelsVisibility = hasPanelsValue ? View.VISIBLE : View.GONE;
            } else {
                panelsVisibility = 0;
            }
            // 0x3288004 combines the panel3 slot (0x4), its title (0x8000), visible (0x80000) and
            // subtitle (0x200000) with bits 24 and 25. The panel3 object is then read if it or any
            // field under it changed, because the inner fields can only be reached through it.
            if ((dirtyFlags & 0x3288004L) != 0) {
                // read viewModel.panel3.get()
                ObservableField<ToggleItemVm> panel3Field = viewModel != null ? viewModel.panel3 : null;
                // Registered before the inner fields, so replacing the ToggleItemVm in panel3 is
                // also noticed. The inner registrations below then move to the new item's fields.
                updateRegistration(2, panel3Field);
                ToggleItemVm panel3Value = panel3Field != null ? panel3Field.get() : null;
                // The inner mask includes the parent bit 0x4. If panel3 holds a new item, its
                // title is re-read even though the title slot itself did not fire.
                if ((dirtyFlags & 0x3008004L) != 0) {
                    ObservableField<String> panel3Title = panel3Value != null ? panel3Value.title : null;
                    updateRegistration(15, panel3Title);
                    panel3TitleValue = panel3Title != null ? panel3Title.get() : null;
                } else {
                    panel3TitleValue = null;
                }
                long panel3VisibleDirty = dirtyFlags & 0x3080004L;
                if (panel3VisibleDirty != 0) {
                    ObservableBoolean panel3Visible = panel3Value != null ? panel3Value.visible : null;
                    updateRegistration(19, panel3Visible);
                    // A missing panel or flag counts as false, so the panel is GONE until an item
                    // with a true visible flag is present.
                    boolean panel3VisibleValue = panel3Visible != null ? panel3Visible.get() : false;
                    if (panel3VisibleDirty != 0) {
                        dirtyFlags |= panel3VisibleValue ? 8589934592L : 4294967296L;
                    }
                    panel3Visibility = panel3VisibleValue ? View.VISIBLE : View.GONE;
                } else {
                    panel3Visibility = 0;
                }
                if ((dirtyFlags & 0x3200004L) != 0) {
                    ObservableField<String> panel3SubtitleField = panel3Value != null ? panel3Value.subtitle : null;
                    updateRegistration(21, panel3SubtitleField);
                    panel3SubtitleValue = panel3SubtitleField != null ? panel3SubtitleField.get() : null;
                } else {
                    panel3SubtitleValue = null;
                }
            } else {
                panel3SubtitleValue = null;
                panel3TitleValue = null;
                panel3Visibility = 0;
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                // read String.format(view.resources.getString(R.string.family_id), viewModel.familyId.get())
                ObservableField<String> familyIdField = viewModel != null ? viewModel.familyId : null;
                updateRegistration(4, familyIdField);
                String familyIdValue = familyIdField != null ? familyIdField.get() : null;
                // Builds the display text by passing the id through the family_id string resource
                // as a format pattern. The resource is fetched from the familyId view's resources
                // on each pass.
                familyIdText = String.format(familyId.getResources().getString(R.string.family_id), familyIdValue);
            } else {
                familyIdText = null;
            }
            // 0x30200c8 covers the panel4 slot (0x40), its title (0x8), visible (0x80) and
            // subtitle (0x20000), plus bits 24 and 25.
            if ((dirtyFlags & 0x30200c8L) != 0) {
                // read viewModel.panel4.get()
                ObservableField<ToggleItemVm> panel4Field = viewModel != null ? viewModel.panel4 : null;
                updateRegistration(6, panel4Field);
                ToggleItemVm panel4Value = panel4Field != null ? panel4Field.get() : null;
                if ((dirtyFlags & 0x3000048L) != 0) {
                    ObservableField<String> panel4Title = panel4Value != null ? panel4Value.title : null;
                    updateRegistration(3, panel4Title);
                    panel4TitleValue = panel4Title != null ? panel4Title.get() : null;
                } else {
                    panel4TitleValue = null;
                }
                long panel4VisibleDirty = dirtyFlags & 0x30000c0L;
                if (panel4VisibleDirty != 0) {
                    ObservableBoolean panel4Visible = panel4Value != null ? panel4Value.visible : null;
                    updateRegistration(7, panel4Visible);
                    boolean panel4VisibleValue = panel4Visible != null ? panel4Visible.get() : false;
                    if (panel4VisibleDirty != 0) {
                        dirtyFlags |= panel4VisibleValue ? 34359738368L : 17179869184L;
                    }
                    panel4Visibility = panel4VisibleValue ? View.VISIBLE : View.GONE;
                } else {
                    panel4Visibility = 0;
                }
                if ((dirtyFlags & 0x3020040L) != 0) {
                    ObservableField<String> panel4SubtitleField = panel4Value != null ? panel4Value.subtitle : null;
                    updateRegistration(17, panel4SubtitleField);
                    panel4SubtitleValue = panel4SubtitleField != null ? panel4SubtitleField.get() : null;
                } else {
                    panel4SubtitleValue = null;
                }
            } else {
                panel4SubtitleValue = null;
                panel4TitleValue = null;
                panel4Visibility = 0;
            }
            // 0x3900220 covers the panel1 slot (0x200), its title (0x20), subtitle (0x100000) and
            // visible (0x800000), plus bits 24 and 25.
            if ((dirtyFlags & 0x3900220L) != 0) {
                // read viewModel.panel1.get()
                ObservableField<ToggleItemVm> panel1Field = viewModel != null ? viewModel.panel1 : null;
                updateRegistration(9, panel1Field);
                ToggleItemVm panel1Value = panel1Field != null ? panel1Field.get() : null;
                // Slot 5 holds panel1's title, so the mask pairs bit 0x20 with the parent bit
                // 0x200.
                if ((dirtyFlags & 0x3000220L) != 0) {
                    ObservableField<String> panel1Title = panel1Value != null ? panel1Value.title : null;
                    updateRegistration(5, panel1Title);
                    panel1TitleValue = panel1Title != null ? panel1Title.get() : null;
                } else {
                    panel1TitleValue = null;
                }
                if ((dirtyFlags & 0x3100200L) != 0) {
                    ObservableField<String> panel1SubtitleField = panel1Value != null ? panel1Value.subtitle : null;
                    updateRegistration(20, panel1SubtitleField);
                    panel1SubtitleValue = panel1SubtitleField != null ? panel1SubtitleField.get() : null;
                } else {
                    panel1SubtitleValue = null;
                }
                long panel1VisibleDirty = dirtyFlags & 0x3800200L;
                if (panel1VisibleDirty != 0) {
                    ObservableBoolean panel1Visible = panel1Value != null ? panel1Value.visible : null;
                    updateRegistration(23, panel1Visible);
                    boolean panel1VisibleValue = panel1Visible != null ? panel1Visible.get() : false;
                    if (panel1VisibleDirty != 0) {
                        dirtyFlags |= panel1VisibleValue ? 536870912L : 268435456L;
                    }
                    panel1Visibility = panel1VisibleValue ? View.VISIBLE : View.GONE;
                } else {
                    panel1Visibility = 0;
                }
            } else {
                panel1SubtitleValue = null;
                panel1TitleValue = null;
                panel1Visibility = 0;
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                // read viewModel.familyName.get()
                ObservableField<String> familyNameField = viewModel != null ? viewModel.familyName : null;
                updateRegistration(10, familyNameField);
                familyNameValue = familyNameField != null ? familyNameField.get() : null;
            } else {
                familyNameValue = null;
            }
            // The list object itself is both the bound value and the observable, so it needs no
            // get(). Registering it makes insertions and removals mark slot 11 dirty.
            if ((dirtyFlags & 0x3000800L) != 0) {
                // read viewModel.advItems
                bannerList = viewModel != null ? viewModel.advItems : null;
                updateRegistration(11, bannerList);
            } else {
                bannerList = null;
            }
            // Formats the member count through the family_member_count resource pattern, read from
            // the memberCount view's resources.
            if ((dirtyFlags & 0x3001000L) != 0) {
                // read String.format(view.resources.getString(R.string.family_member_count), viewModel.memberCount.get())
                ObservableField<String> memberCountField = viewModel != null ? viewModel.memberCount : null;
                updateRegistration(12, memberCountField);
                String memberCountValue = memberCountField != null ? memberCountField.get() : null;
                memberCountText = String.format(memberCount.getResources().getString(R.string.family_member_count), memberCountValue);
            } else {
                memberCountText = null;
            }
            // Registered like advItems, so changes to the ranking list's contents rebind the
            // recycler view.
            if ((dirtyFlags & 0x3004000L) != 0) {
                // read viewModel.rankings
                starList = viewModel != null ? viewModel.rankings : null;
                updateRegistration(14, starList);
            } else {
                starList = null;
            }
            // 0x3052100 covers the panel2 slot (0x10000), its visible flag (0x100), title (0x2000)
            // and subtitle (0x40000), plus bits 24 and 25.
            if ((dirtyFlags & 0x3052100L) != 0) {
                // read viewModel.panel2.get()
                ObservableField<ToggleItemVm> panel2Field = viewModel != null ? viewModel.panel2 : null;
                updateRegistration(16, panel2Field);
                ToggleItemVm panel2Value = panel2Field != null ? panel2Field.get() : null;
                long panel2VisibleDirty = dirtyFlags & 0x3010100L;
                if (panel2VisibleDirty != 0) {
                    ObservableBoolean panel2Visible = panel2Value != null ? panel2Value.visible : null;
                    updateRegistration(8, panel2Visible);
                    boolean panel2VisibleValue = panel2Visible != null ? panel2Visible.get() : false;
                    if (panel2VisibleDirty != 0) {
                        dirtyFlags |= panel2VisibleValue ? 2147483648L : 1073741824L;
                    }
                    panel2Visibility = panel2VisibleValue ? View.VISIBLE : View.GONE;
                } else {
                    panel2Visibility = 0;
                }
                if ((dirtyFlags & 0x3012000L) != 0) {
                    ObservableField<String> panel2Title = panel2Value != null ? panel2Value.title : null;
                    updateRegistration(13, panel2Title);
                    panel2TitleValue = panel2Title != null ? panel2Title.get() : null;
                } else {
                    panel2TitleValue = null;
                }
                if ((dirtyFlags & 0x3050000L) != 0) {
                    ObservableField<String> panel2SubtitleField = panel2Value != null ? panel2Value.subtitle : null;
                    updateRegistration(18, panel2SubtitleField);
                    panel2SubtitleValue = panel2SubtitleField != null ? panel2SubtitleField.get() : null;
                } else {
                    panel2SubtitleValue = null;
                }
            } else {
                panel2SubtitleValue = null;
                panel2TitleValue = null;
                panel2Visibility = 0;
            }
            // Only slot 22 and the two global bits lead here. With a null view model the URL keeps
            // its null default.
            if ((dirtyFlags & 0x3400000L) != 0) {
                // read viewModel.familyIcon.get()
                ObservableField<String> familyIconField = viewModel != null ? viewModel.familyIcon : null;
                updateRegistration(22, familyIconField);
                if (familyIconField != null) {
                    familyIconUrl = familyIconField.get();
                }
            }
        } else {
            // No relevant bit was set. The defaults assigned here are not applied to any view,
            // since every apply check below shares a bit with 0x3ffffff.
            memberCountText = null;
            panel4SubtitleValue = null;
            familyIdText = null;
            panel3SubtitleValue = null;
            panel3TitleValue = null;
            panel4TitleValue = null;
            familyNameValue = null;
            bannerList = null;
            panel1TitleValue = null;
            panel1SubtitleValue = null;
            panel2TitleValue = null;
            panel2SubtitleValue = null;
            starList = null;
            panel4Visibility = 0;
            bannerVisibility = 0;
            panelsVisibility = 0;
            panel3Visibility = 0;
            panel2Visibility = 0;
            panel1Visibility = 0;
        }

        // Rebinds the banner only when advItems or the view model changed, or on a full
        // invalidation. A null list is passed on when the view model is null.
        if ((dirtyFlags & 0x3000800L) != 0) {
            BindingAdapterForBanner.setBannerAdapter(this.bannerView, FindAdvBannerAdapter.createFactory(), bannerList, 3000, 500);
        }
        // Bit 25 alone gates this block because the backgrounds and listeners do not depend on
        // view-model data. They are set once after invalidateAll and not on later partial rebinds.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ViewAdapter.setViewBackground(translucentLayout, ViewDataBinding.getColorFromResource(translucentLayout, R.color.white_transparent_15), 15, 0.0F, 0);
            // panel3Container gets source id 3, panel4Container 4, plazaButton 5, createButton 6,
            // outButton 7, panel1Container 1 and panel2Container 2.
            panel3Container.setOnClickListener(mCallback8);
            panel4Container.setOnClickListener(mCallback10);
            plazaButton.setOnClickListener(mCallback11);
            ViewAdapter.setViewBackground(plazaButton, ViewDataBinding.getColorFromResource(plazaButton, R.color.color_f7f8f9), 15, 0.0F, 0);
            createButton.setOnClickListener(mCallback12);
            ViewAdapter.setViewBackground(createButton, ViewDataBinding.getColorFromResource(createButton, R.color.color_f7f8f9), 15, 0.0F, 0);
            outButton.setOnClickListener(mCallback13);
            ViewAdapter.setViewBackground(familyCard, ViewDataBinding.getColorFromResource(familyCard, R.color.color_2f2587), 15, 0.0F, 0);
            panel1Container.setOnClickListener(mCallback9);
            panel2Container.setOnClickListener(mCallback7);
        }
        // Each apply check reuses the mask from the read phase, so a view is touched only when its
        // value was just recomputed.
        if ((dirtyFlags & 0x3000001L) != 0) {
            bannerContainer.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x3080004L) != 0) {
            panel3Container.setVisibility(panel3Visibility);
        }
        if ((dirtyFlags & 0x3008004L) != 0) {
            // The panel3 icon is loaded from the value read from panel3's title field, with false
            // as the third argument.
            ViewAdapter.setNomalUrl(panel3Icon, panel3TitleValue, false);
        }
        if ((dirtyFlags & 0x3200004L) != 0) {
            TextViewBindingAdapter.setText(panel3Subtitle, panel3SubtitleValue);
        }
        if ((dirtyFlags & 0x30000c0L) != 0) {
            panel4Container.setVisibility(panel4Visibility);
        }
        if ((dirtyFlags & 0x3000048L) != 0) {
            ViewAdapter.setNomalUrl(panel4Icon, panel4TitleValue, false);
        }
        if ((dirtyFlags & 0x3020040L) != 0) {
            TextViewBindingAdapter.setText(panel4Subtitle, panel4SubtitleValue);
        }
        // Loads the family icon from the URL read above. The call is made even when the URL is
        // null, which happens when the view model or its field is missing.
        if ((dirtyFlags & 0x3400000L) != 0) {
            ViewAdapter.setNomalUrl(familyIcon, familyIconUrl, false);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            TextViewBindingAdapter.setText(familyName, familyNameValue);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            TextViewBindingAdapter.setText(familyId, familyIdText);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            TextViewBindingAdapter.setText(memberCount, memberCountText);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            panelsContainer.setVisibility(panelsVisibility);
        }
        if ((dirtyFlags & 0x3800200L) != 0) {
            panel1Container.setVisibility(panel1Visibility);
        }
        if ((dirtyFlags & 0x3000220L) != 0) {
            ViewAdapter.setNomalUrl(panel1Icon, panel1TitleValue, false);
        }
        if ((dirtyFlags & 0x3100200L) != 0) {
            TextViewBindingAdapter.setText(panel1Subtitle, panel1SubtitleValue);
        }
        if ((dirtyFlags & 0x3010100L) != 0) {
            panel2Container.setVisibility(panel2Visibility);
        }
        if ((dirtyFlags & 0x3012000L) != 0) {
            ViewAdapter.setNomalUrl(panel2Icon, panel2TitleValue, false);
        }
        if ((dirtyFlags & 0x3050000L) != 0) {
            TextViewBindingAdapter.setText(panel2Subtitle, panel2SubtitleValue);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            // Rebinds the ranking list with a new layout manager, a transparent-colour item
            // decoration and a new adapter factory each time rankings or the view model changes.
            // starList may be null when there is no view model.
            BindingAdapterForRecyclerView.setRecyclerViewAdapter(recyclerView, BindingLinearLayoutManager.create(0, false),
                    BindingColorItemDecoration.create(ViewDataBinding.getColorFromResource(recyclerView, R.color.transparent),
                    10, 0, false), FindStarFamilyAdapter.createFactory(), starList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener constructor.
        switch(sourceId) {
            // sourceId is the number given to each OnClickListener in the constructor. For a
            // panel, the action is found at click time through view model, panel field, item,
            // clickAction field and click object. The call is made only if every link is non-null,
            // so a click on an empty panel does nothing.
            case 1: {
                // viewModel.panel1.get().clickAction.get().onClick()
                FindViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<ToggleItemVm> panel1Field = viewModel.panel1;
                    if (panel1Field != null) {
                        ToggleItemVm panel1Value = panel1Field.get();
                        if (panel1Value != null) {
                            ObservableField<ToggleItemVm.ToggleItemClick> clickAction = panel1Value.clickAction;
                            if (clickAction != null) {
                                ToggleItemVm.ToggleItemClick click = clickAction.get();
                                if (click != null) {
                                    click.onClick();
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Source id 7 belongs to outButton, and the click opens the family home through the
            // view model. Without a view model the click is ignored.
            case 7: {
                // viewModel.openFamilyHome()
                FindViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openFamilyHome();
                }
                break;
            }
            // Source id 6 belongs to createButton.
            case 6: {
                // viewModel.openCreateFamily()
                FindViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openCreateFamily();
                }
                break;
            }
            // Source id 5 belongs to plazaButton.
            case 5: {
                // viewModel.openFamilyPlaza()
                FindViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openFamilyPlaza();
                }
                break;
            }
            // Source id 4 belongs to panel4Container and follows the same null-checked chain as
            // panel1.
            case 4: {
                // viewModel.panel4.get().clickAction.get().onClick()
                FindViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<ToggleItemVm> panel4Field = viewModel.panel4;
                    if (panel4Field != null) {
                        ToggleItemVm panel4Value = panel4Field.get();
                        if (panel4Value != null) {
                            ObservableField<ToggleItemVm.ToggleItemClick> clickAction = panel4Value.clickAction;
                            if (clickAction != null) {
                                ToggleItemVm.ToggleItemClick click = clickAction.get();
                                if (click != null) {
                                    click.onClick();
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Source id 3 belongs to panel3Container.
            case 3: {
                // viewModel.panel3.get().clickAction.get().onClick()
                FindViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<ToggleItemVm> panel3Field = viewModel.panel3;
                    if (panel3Field != null) {
                        ToggleItemVm panel3Value = panel3Field.get();
                        if (panel3Value != null) {
                            ObservableField<ToggleItemVm.ToggleItemClick> clickAction = panel3Value.clickAction;
                            if (clickAction != null) {
                                ToggleItemVm.ToggleItemClick click = clickAction.get();
                                if (click != null) {
                                    click.onClick();
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Source id 2 belongs to panel2Container.
            case 2: {
                // viewModel.panel2.get().clickAction.get().onClick()
                FindViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<ToggleItemVm> panel2Field = viewModel.panel2;
                    if (panel2Field != null) {
                        ToggleItemVm panel2Value = panel2Field.get();
                        if (panel2Value != null) {
                            ObservableField<ToggleItemVm.ToggleItemClick> clickAction = panel2Value.clickAction;
                            if (clickAction != null) {
                                ToggleItemVm.ToggleItemClick click = clickAction.get();
                                if (click != null) {
                                    click.onClick();
                                }
                            }
                        }
                    }
                }
                break;
            }
            // No listener is built with any other id, so this branch is never reached from the
            // listeners shown.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
