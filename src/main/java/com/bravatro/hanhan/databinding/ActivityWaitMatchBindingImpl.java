/*
 * Drives the wait-for-match screen from a WaitGameMatchViewModel's five LiveData values and a
 * shared click listener. Each source owns one bit in mDirtyFlags: the LiveData handlers set
 * 0x1–0x10, the listener and view-model setters set 0x20 and 0x40, and invalidateAll sets 0x80.
 * executeBindings copies and clears the word under the lock, re-reads and re-registers only the
 * sources whose masks are hit, and derives texts and visibilities. It then writes to a view only
 * when that view's mask is dirty. Bits above 0x80 live only in the local copy and record which
 * branch each condition took.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class ActivityWaitMatchBindingImpl extends com.bravatro.hanhan.databinding.ActivityWaitMatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views without binding expressions are found by id in slots 10–12. Slots 1–9 hold the
        // views carrying expressions, found by the tags mapBindings reads.
        sViewsWithIds.put(R.id.radar_view, 10);
        sViewsWithIds.put(R.id.tv_tiaojian, 11);
        sViewsWithIds.put(R.id.ll_config, 12);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityWaitMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 slots: the root at 0, tagged views at 1–9 and id-mapped views at 10–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }
    private ActivityWaitMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 local fields match the five LiveData slots 0–4 registered in executeBindings and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.bravatro.hanhan.game_match.view.RadarView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.matchingHint.setTag(null);
        this.countDownText.setTag(null);
        this.retryText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText.setTag(null);
        this.leftAttrText.setTag(null);
        this.rightAttrText.setTag(null);
        this.statusText.setTag(null);
        this.extraText.setTag(null);
        this.gameNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 sits above the seven per-source bits and is included in every mask tested
                // in executeBindings, so the next rebind recomputes and writes every view.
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
        // Id 17 is the click listener and 86 the view model. The casts throw ClassCastException on
        // a wrong type, and other ids return false.
        if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setViewModel((com.bravatro.hanhan.game_match.viewmodel.WaitGameMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the flag is set and the rebind requested, so the scheduled
        // executeBindings reads the new listener. notifyPropertyChanged(17) informs observers of
        // this binding.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bravatro.hanhan.game_match.viewmodel.WaitGameMatchViewModel ViewModel) {
        // Bit 0x40 is in every value mask, so a new view model makes the next rebind re-read and
        // re-register all five LiveData sources. A null model unregisters them and leaves every
        // derived value at its null-input result.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true asks the
        // base class to rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onAttrChanged((androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameAttr>) object, fieldId);
            case 1 :
                return onCountdownChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onMatchingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onStatusChanged((androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameAttr>) object, fieldId);
            case 4 :
                return onGameInfoChanged((androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onAttrChanged(androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameAttr> object, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the area bit; LiveData observers
        // report their changes with that id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountdownChanged(androidx.lifecycle.LiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMatchingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameAttr> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onGameInfoChanged(androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameInfo> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing in one locked step means a flag set by a handler while the views are
        // being written schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.bravatro.hanhan.game_match.viewmodel.WaitGameMatchViewModel viewModel = mViewModel;
        // These locals keep their defaults when their block is skipped. Each view write below is
        // gated by the same mask as the block that computes its value, so a default never reaches
        // a view.
        com.bravatro.xchat_android_core.bean.GameAttr areaValue = null;
        boolean areaNotNull = false;
        int leftAttrTextVisibility = 0;
        java.lang.String countdownText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMatching = null;
        java.lang.Boolean isMatchingValue = null;
        java.lang.String statusTextValue = null;
        boolean notMatching = false;
        int matchingVisibility = 0;
        int retryTextVisibility = 0;
        com.bravatro.xchat_android_core.bean.GameAttr attrValue = null;
        boolean attrNotNull = false;
        int rightAttrTextVisibility = 0;
        java.lang.String gameInfoValueName = null;
        boolean gameInfoValueHasExtParam = false;

        // 0xdf is every source bit except the listener's 0x20, so a listener-only change skips all
        // LiveData reads and only reattaches clicks.
        if ((dirtyFlags & 0xdfL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameAttr> viewModelArea = null;
                if (viewModel != null) {
                    viewModelArea = viewModel.area;
                }
                // Re-registering on each pass observes the current model's LiveData in slot 0 and
                // drops the previous one; passing null unregisters. Changes reach onFieldChange
                // only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelArea);

                if (viewModelArea != null) {
                    areaValue = viewModelArea.getValue();
                }
                areaNotNull = areaValue != null;
                if ((dirtyFlags & 0xc1L) != 0) {
                    // These branch bits record whether the area is present. 0x2000000 later allows
                    // its text to be read.
                    if (areaNotNull) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                leftAttrTextVisibility = areaNotNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountDown = null;
                if (viewModel != null) {
                    viewModelCountDown = viewModel.countDown;
                }
                updateLiveDataRegistration(1, viewModelCountDown);

                java.lang.Integer countDownValue = null;
                if (viewModelCountDown != null) {
                    countDownValue = viewModelCountDown.getValue();
                }

                // A countdown of 5 gives "5S". A null value gives "nullS", because String.valueOf
                // returns the text null for a null reference.
                countdownText = java.lang.String.valueOf(countDownValue) + "S";
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelIsMatching = viewModel.isMatching;
                }
                updateLiveDataRegistration(2, viewModelIsMatching);

                if (viewModelIsMatching != null) {
                    isMatchingValue = viewModelIsMatching.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing matching value counts as
                // not matching.
                boolean matching = androidx.databinding.ViewDataBinding.safeUnbox(isMatchingValue);
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (matching) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // While matching, the first message is chosen and the hint and countdown are
                // shown. Otherwise, the second message appears along with the retry text. For
                // example, isMatching false gives hint and countdown GONE and retry VISIBLE.
                statusTextValue = matching ? "正在为你寻找旗鼓相当的对手" : "很遗憾！暂未完成匹配…";
                matchingVisibility = matching ? View.VISIBLE : View.GONE;
                notMatching = !matching;
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (notMatching) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                retryTextVisibility = notMatching ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameAttr> viewModelAttr = null;
                if (viewModel != null) {
                    // The person count feeds the right-hand attribute text.
                    viewModelAttr = viewModel.personCount;
                }
                updateLiveDataRegistration(3, viewModelAttr);

                if (viewModelAttr != null) {
                    attrValue = viewModelAttr.getValue();
                }
                attrNotNull = attrValue != null;
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (attrNotNull) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                rightAttrTextVisibility = attrNotNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd4L) != 0) {
                androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameInfo> viewModelGameInfo = null;
                if (viewModel != null) {
                    viewModelGameInfo = viewModel.gameInfo;
                }
                updateLiveDataRegistration(4, viewModelGameInfo);

                com.bravatro.xchat_android_core.bean.GameInfo gameInfoValue = null;
                if (viewModelGameInfo != null) {
                    gameInfoValue = viewModelGameInfo.getValue();
                }

                // The name is read only when game info, the view model or everything changed, not
                // when only the matching bit 0x4 pulled this block in.
                if ((dirtyFlags & 0xd0L) != 0 && gameInfoValue != null) {
                    gameInfoValueName = gameInfoValue.getName();
                }

                // A null game info keeps hasExtParam false, which later hides the extra text.
                if (gameInfoValue != null) {
                    gameInfoValueHasExtParam = gameInfoValue.hasExtParam();
                }
                if ((dirtyFlags & 0xd4L) != 0) {
                    if (gameInfoValueHasExtParam) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        java.lang.String attrText = null;
        // 0x20000 was set above only when the person count was non-null.
        if ((dirtyFlags & 0x20000L) != 0 && attrValue != null) {
            attrText = attrValue.getText();
        }
        // the extra text depends on the matching state, so it is read again when the game has extra params
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelIsMatching = viewModel.isMatching;
            }
            updateLiveDataRegistration(2, viewModelIsMatching);
            boolean matching = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMatching != null ? viewModelIsMatching.getValue() : isMatchingValue);
            if ((dirtyFlags & 0xc4L) != 0) {
                if (matching) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }
            notMatching = !matching;
            if ((dirtyFlags & 0xc4L) != 0) {
                if (notMatching) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Example: a non-null area sets 0x2000000, so its text is read. A null area sets 0x1000000
        // instead and leaves areaText null.
        java.lang.String areaText = (dirtyFlags & 0x2000000L) != 0 && areaValue != null ? areaValue.getText() : null;
        int extraTextVisibility = 0;
        if ((dirtyFlags & 0xd4L) != 0) {
            // Visible only when the game has extra params and matching is off. hasExtParam true
            // with isMatching false gives VISIBLE; a true isMatching or a null game info gives
            // GONE.
            boolean showExtra = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!gameInfoValueHasExtParam ? false : notMatching));
            if ((dirtyFlags & 0xd4L) != 0) {
                if (showExtra) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            extraTextVisibility = showExtra ? View.VISIBLE : View.GONE;
        }
        // A missing attribute shows an empty string. The null branch occurs only when the write
        // below is skipped as well.
        java.lang.String rightAttrString = (dirtyFlags & 0xc8L) != 0 ? (attrNotNull ? attrText : "") : null;
        java.lang.String leftAttrString = (dirtyFlags & 0xc1L) != 0 ? (areaNotNull ? areaText : "") : null;

        // Mask 0xa0 covers the listener bit and the all-dirty bit, so a new view model alone does
        // not reattach the listener to the four clickable texts.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.matchingHint.setOnClickListener(clickListener);
            this.retryText.setOnClickListener(clickListener);
            this.cancelText.setOnClickListener(clickListener);
            this.extraText.setOnClickListener(clickListener);
        }
        // The hint and countdown share one visibility value, so they always appear and disappear
        // together, opposite the retry text.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.matchingHint.setVisibility(matchingVisibility);
            this.countDownText.setVisibility(matchingVisibility);
            this.retryText.setVisibility(retryTextVisibility);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so an
            // identical value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownText, countdownText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftAttrText, leftAttrString);
            this.leftAttrText.setVisibility(leftAttrTextVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightAttrText, rightAttrString);
            this.rightAttrText.setVisibility(rightAttrTextVisibility);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            this.extraText.setVisibility(extraTextVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // A null game info leaves the name null, which clears the game name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameText, gameInfoValueName);
        }
    }
}
