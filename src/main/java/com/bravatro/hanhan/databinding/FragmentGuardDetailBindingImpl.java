/*
 * Renders one RoomGuard into the guard-detail layout, choosing gold or silver resources from
 * isGoldGuard and a normal or dimmed look from isOpen. The two setters and the LiveData observer
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits,
 * reads the view model's current guard and writes every derived value to the views. Bit 0x1 marks
 * a new guard value, 0x2 the click listener, 0x4 the view model and 0x8 a full invalidate. Higher
 * bits are set during a pass to pick which conditional values get computed.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.GuardDetailViewModel;
import com.bravatro.xchat_android_core.room.bean.RoomGuard;

public class FragmentGuardDetailBindingImpl extends FragmentGuardDetailBinding  {

    /**
     * Both tables are null because there are no included layouts and no views looked up by id, so
     * mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView actionText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView tipText;

    public FragmentGuardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one per bound view: 0 root, 1 tipText2, 2 container, 3 actionText, 4
        // priceText, 5 vipBadgeOne, 6 vipBadgeTwo, 7 seatText, 8 vipBadge, 9 tipText, 10
        // identificationText, 11 statusButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGuardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, slot 0, for the guard LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Each tag is cleared once its view is mapped, so the tags used for lookup do not stay on
        // the views.
        this.container.setTag(null);
        this.vipBadge.setTag(null);
        this.vipBadgeOne.setTag(null);
        this.vipBadgeTwo.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.actionText = (android.widget.TextView) bindings[3];
        this.actionText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[9];
        this.tipText.setTag(null);
        this.seatText.setTag(null);
        this.identificationText.setTag(null);
        this.statusButton.setTag(null);
        this.tipText2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass computes and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but it lies inside both the 0xd and 0xa masks of
                // executeBindings, so the next pass rewrites all views and the container listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, the LiveData or invalidateAll, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 86 are the generated ids of the clickListener and viewModel variables; any other
        // id returns false without changing state.
        if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setViewModel((com.bravatro.hanhan.avroom.viewmodel.GuardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x2 falls only in the 0xa mask, so a new listener is reattached to the container
            // without recomputing the guard views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.avroom.viewmodel.GuardDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in the 0xd mask, so the next pass reads the new model's LiveData, moves
            // the observer to it and redraws every guard view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the guard LiveData, registered by updateLiveDataRegistration(0,
                // ...) in executeBindings.
                return onRoomGuardChanged((androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.room.bean.RoomGuard>) object, fieldId);
        }
        return false;
    }
    private boolean onRoomGuardChanged(androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.room.bean.RoomGuard> RoomGuard, int fieldId) {
        // Field id 0 means the whole value changed; returning true lets the framework schedule a
        // rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock so a change arriving mid-pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        GuardDetailViewModel viewModel = this.viewModel;
        boolean open;
        boolean goldGuard;
        RoomGuard guard;
        Drawable containerBackground;
        Drawable vipBadgeDrawable;
        Drawable statusButtonBackground;
        int vipBadgeVisibility;
        int tipTextVisibility;
        int tipTextColor;
        String actionTextValue;
        String seatTextValue;
        String identificationTextValue;
        String tipTextValue;
        String tipText2Value;

        // 0xd combines 0x1, 0x4 and 0x8: a new guard value, a replaced view model or a full
        // invalidate all recompute the guard views.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<RoomGuard> guardLiveData = null;
            if (viewModel != null) {
                // read viewModel.guardLiveData
                guardLiveData = viewModel.getGuardLiveData();
            }
            // Moves the observer to the current LiveData, or drops it when the model or its
            // LiveData is null, so only the bound model's guard triggers onFieldChange.
            updateLiveDataRegistration(0, guardLiveData);

            if (guardLiveData != null) {
                // read viewModel.guardLiveData.value
                guard = guardLiveData.getValue();
            } else {
                guard = null;
            }

            String simpleName = null;
            String name = null;
            if (guard != null) {
                goldGuard = guard.isGoldGuard();
                open = guard.isOpen();
                simpleName = guard.getSimpleName();
                name = guard.getName();
            } else {
                // With no guard the screen falls back to the silver, not-open look, and the null
                // names are passed into the format strings below.
                goldGuard = false;
                open = false;
            }
            if((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= goldGuard ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(goldGuard) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= goldGuard ? 0x200000L : 0x100000L;
            }
            if((dirtyFlags & 0x200000000L) != 0) {
                dirtyFlags |= goldGuard ? 0x800000L : 0x400000L;
            }
            if((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= goldGuard ? 0x800000000L : 0x400000000L;
            }
            // Sets the bits that gate the blocks after this one. An open guard sets 0x20000,
            // 0x2000, 0x200, 0x200000000, 0x80000 and 0x8000000, which select the identification
            // colour, renew price, seat colour, second and first badges and days left. A closed
            // guard sets 0x1000, which selects the opening price.
            if((dirtyFlags & 0xdL) != 0) {
                if(open) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }

            // The container, the status button, vipBadge and the tipText colour depend on the tier
            // alone, gold or silver.
            containerBackground = getDrawableFromResource(container, goldGuard ? R.drawable.selector_bg_btn_room_guard_gold : R.drawable.selector_bg_btn_room_guard_silver);
            tipTextColor = goldGuard ? getColorFromResource(tipText, R.color.color_E4A365) : getColorFromResource(tipText, R.color.color_BECCEB);
            statusButtonBackground = getDrawableFromResource(statusButton, goldGuard ? R.drawable.selector_bg_room_guard_gold_active : R.drawable.selector_bg_room_guard_silver_active);
            vipBadgeDrawable = getDrawableFromResource(vipBadge, goldGuard ? R.drawable.ic_room_fm_vip_gold : R.drawable.ic_room_fm_vip_sliver);
            // vipBadge and tipText swap visibility on the open state; INVISIBLE rather than GONE
            // keeps each view's space in the layout.
            vipBadgeVisibility = open ? View.VISIBLE : View.INVISIBLE;
            tipTextVisibility = open ? View.INVISIBLE : View.VISIBLE;
            actionTextValue = open ? actionText.getResources().getString(R.string.tips_guard_renew) : actionText.getResources().getString(R.string.tips_guard_open);
            // simpleName feeds the seat and identification texts, and name feeds both tip texts.
            seatTextValue = seatText.getResources().getString(R.string.tips_guard_seat, simpleName);
            identificationTextValue = identificationText.getResources().getString(R.string.tips_guard_identification, simpleName);
            tipTextValue = tipText.getResources().getString(R.string.tips_guard_open_tip, name);
            tipText2Value = tipText2.getResources().getString(R.string.tips_guard_open_tip2, name);
        } else {
            // None of these defaults reach the views, because the block that writes them checks
            // the same 0xd mask; only the listener write can still run.
            guard = null;
            goldGuard = false;
            open = false;
            containerBackground = null;
            vipBadgeDrawable = null;
            statusButtonBackground = null;
            vipBadgeVisibility = 0;
            tipTextVisibility = 0;
            tipTextColor = 0;
            actionTextValue = null;
            seatTextValue = null;
            identificationTextValue = null;
            tipTextValue = null;
            tipText2Value = null;
        }

        int identificationTextColor = 0;
        // Computed only for an open guard; a closed guard gets the dimmed colour further down.
        if ((dirtyFlags & 0x20000L) != 0) {
            identificationTextColor = goldGuard ? getColorFromResource(identificationText, R.color.color_E4A365) : getColorFromResource(identificationText, R.color.color_BECCEB);
        }
        String renewPriceText = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            int renewDay = 0;
            int renewGoldNum = 0;
            if (guard != null) {
                renewDay = guard.getRenewDay();
                renewGoldNum = guard.getRenewGoldNum();
            }
            // The format takes gold first and days second: renewGoldNum 100 and renewDay 30 are
            // passed as (100, 30). A missing guard gives (0, 0).
            renewPriceText = priceText.getResources().getString(R.string.tips_guard_price_days, renewGoldNum, renewDay);
        }
        String openPriceText = null;
        if ((dirtyFlags & 0x1000L) != 0) {
            int openDay = 0;
            int openGoldNum = 0;
            if (guard != null) {
                openDay = guard.getOpenDay();
                openGoldNum = guard.getOpenGoldNum();
            }
            // Uses the same format as the renew price, fed with the opening cost; used only when
            // the guard is closed.
            openPriceText = priceText.getResources().getString(R.string.tips_guard_price_days, openGoldNum, openDay);
        }
        int seatTextColor = 0;
        if ((dirtyFlags & 0x200L) != 0) {
            seatTextColor = getColorFromResource(seatText, goldGuard ? R.color.color_E4A365 : R.color.color_BECCEB);
        }
        Drawable vipBadgeTwoDrawable = null;
        if ((dirtyFlags & 0x200000000L) != 0) {
            vipBadgeTwoDrawable = getDrawableFromResource(vipBadgeTwo, goldGuard ? R.drawable.fm_ic_vip_gold_2 : R.drawable.fm_ic_vip_sliver_2);
        }
        Drawable vipBadgeOneDrawable = null;
        if ((dirtyFlags & 0x80000L) != 0) {
            vipBadgeOneDrawable = getDrawableFromResource(vipBadgeOne, goldGuard ? R.drawable.ic_room_fm_vip_gold_1_active : R.drawable.ic_room_fm_vip_sliver_1_active);
        }
        String statusText = null;
        // Only an open guard shows days left; a closed guard's status text is set to the
        // not-activated string below.
        if ((dirtyFlags & 0x8000000L) != 0) {
            String daysLeft = guard != null ? guard.getDaysLeft() : null;
            statusText = statusButton.getResources().getString(R.string.tips_days_left, daysLeft);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // guards that are not open get the dimmed look
            if (!open) {
                // For a closed guard the blocks above left these at 0 or null, since their bits
                // were not set, so every one is filled here.
                seatTextColor = getColorFromResource(seatText, R.color.white_transparent_65);
                identificationTextColor = getColorFromResource(identificationText, R.color.white_transparent_65);
                vipBadgeOneDrawable = getDrawableFromResource(vipBadgeOne, R.drawable.ic_room_fm_vip_1);
                statusText = statusButton.getResources().getString(R.string.tips_guard_no_activation);
                vipBadgeTwoDrawable = getDrawableFromResource(vipBadgeTwo, R.drawable.fm_ic_vip_dark_2);
            }
            // An open guard shows the renew price and a closed one the opening price; the other
            // value stays null because its block did not run.
            String priceTextValue = open ? renewPriceText : openPriceText;

            ViewBindingAdapter.setBackground(this.container, containerBackground);
            ImageViewBindingAdapter.setImageDrawable(this.vipBadge, vipBadgeDrawable);
            this.vipBadge.setVisibility(vipBadgeVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.vipBadgeOne, vipBadgeOneDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.vipBadgeTwo, vipBadgeTwoDrawable);
            TextViewBindingAdapter.setText(this.actionText, actionTextValue);
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
            TextViewBindingAdapter.setText(this.tipText, tipTextValue);
            this.tipText.setTextColor(tipTextColor);
            this.tipText.setVisibility(tipTextVisibility);
            TextViewBindingAdapter.setText(this.seatText, seatTextValue);
            this.seatText.setTextColor(seatTextColor);
            TextViewBindingAdapter.setText(this.identificationText, identificationTextValue);
            this.identificationText.setTextColor(identificationTextColor);
            ViewBindingAdapter.setBackground(this.statusButton, statusButtonBackground);
            // The status button is clickable only when the guard is open.
            this.statusButton.setEnabled(open);
            TextViewBindingAdapter.setText(this.statusButton, statusText);
            TextViewBindingAdapter.setText(this.tipText2, tipText2Value);
        }
        // 0xa combines 0x2 and 0x8: only a listener change or a full invalidate rebinds it, and
        // only the container receives it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
