/*
 * Applies the store layout's three bindable values to its views. textsHidden and confirmVisible
 * decide the visibility of the two description texts, the price label, the price tag and the
 * confirm button, and clickListener is set on twelve views. Each setter ORs its own dirty bit
 * (0x2, 0x4, 0x8), notifies observers and requests a rebind, and invalidateAll sets 0x20 for a
 * full pass. executeBindings takes and clears the flags under the lock, then updates only the
 * views whose inputs are marked dirty.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityDecorationStoreBindingImpl extends ActivityDecorationStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 9 to 38. Slots 0 to 8 have no entry, and those nine views are the ones
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.iv_head_wear, 11);
        sViewsWithIds.put(R.id.view_indicator, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.ll_vouchers, 14);
        sViewsWithIds.put(R.id.iv_vouchers, 15);
        sViewsWithIds.put(R.id.tv_tag_desc, 16);
        sViewsWithIds.put(R.id.tv_tag_second_desc, 17);
        sViewsWithIds.put(R.id.image, 18);
        sViewsWithIds.put(R.id.tv_day, 19);
        sViewsWithIds.put(R.id.rl_car_detail, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.svga_car_play, 22);
        sViewsWithIds.put(R.id.tv_car_name, 23);
        sViewsWithIds.put(R.id.tv_car_price, 24);
        sViewsWithIds.put(R.id.iv_close, 25);
        sViewsWithIds.put(R.id.tv_buy_now, 26);
        sViewsWithIds.put(R.id.tv_buy_cancel, 27);
        sViewsWithIds.put(R.id.tv_original_price, 28);
        sViewsWithIds.put(R.id.bottom_layout, 29);
        sViewsWithIds.put(R.id.tag_layout, 30);
        sViewsWithIds.put(R.id.iv_tag, 31);
        sViewsWithIds.put(R.id.tv_buy, 32);
        sViewsWithIds.put(R.id.tv_action, 33);
        sViewsWithIds.put(R.id.tv_send, 34);
        sViewsWithIds.put(R.id.tv_go_send, 35);
        sViewsWithIds.put(R.id.rl_vouchers, 36);
        sViewsWithIds.put(R.id.iv_back, 37);
        sViewsWithIds.put(R.id.tv_edit, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // views clicked through the click listener only
    @NonNull
    private final android.widget.TextView tvSend;
    @NonNull
    private final android.widget.TextView tvGoSend;
    @NonNull
    private final android.widget.RelativeLayout rlVouchers;
    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.TextView tvEdit;

    public ActivityDecorationStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 39 is the array size, covering slots 0 to 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityDecorationStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 1 becomes ivCarChoice and slot 2 becomes tvConfirm, and seven of these views are
        // kept by no parent field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (com.bravatro.hanhan.ui.widget.DMDrawableCenterTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        this.ivCarChoice.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Slots 34 to 38 hold views the parent does not declare, so this class keeps them itself.
        // Their only use is receiving the click listener.
        this.tvSend = (android.widget.TextView) bindings[34];
        this.tvGoSend = (android.widget.TextView) bindings[35];
        this.rlVouchers = (android.widget.RelativeLayout) bindings[36];
        this.ivBack = (android.widget.ImageView) bindings[37];
        this.tvEdit = (android.widget.TextView) bindings[38];
        this.rootLayout.setTag(null);
        this.rlCarSelect.setTag(null);
        this.tvPrice.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvBuyMore.setTag(null);
        this.dmTvPrimary.setTag(null);
        this.dmTvSecondary.setTag(null);
        this.tvPriceTag.setTag(null);
        setRootTag(root);
        // Resets the all-ones starting flags to the single full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every apply check in executeBindings (0x22, 0x24, 0x28, 0x2a) includes 0x20, so
                // a full pass updates every bound view.
                mDirtyFlags = 0x20L;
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
        // Ids 59, 38, 17, 39 and 87 are accepted. 38, 17 and 39 match the ids their setters pass
        // to notifyPropertyChanged, and any other id returns false.
        if (59 == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setTextsHidden((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setConfirmVisible((java.lang.Boolean) variable);
        }
        else if (87 == variableId) {
            setViewModel((com.bravatro.hanhan.decoration.viewmodel.DecorationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextsHidden(@Nullable Boolean textsHidden) {
        this.textsHidden = textsHidden;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute the text and price visibilities but not the
            // listeners or tvConfirm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bravatro.hanhan.decoration.viewmodel.DecorationVm viewModel) {
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x4 only re-applies the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setConfirmVisible(@Nullable Boolean confirmVisible) {
        this.confirmVisible = confirmVisible;
        synchronized(this) {
            // Bit 0x8 recomputes tvConfirm and the price and tag pair, but leaves the two
            // description texts alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(@Nullable Integer tabIndex) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running mid-pass leaves a fresh
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean textsHidden = this.textsHidden;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean confirmVisible = this.confirmVisible;
        // Starts as INVISIBLE, which is what tvConfirm gets when confirmVisible is false.
        int confirmVisibility = android.view.View.INVISIBLE;
        int secondaryVisibility;
        int primaryVisibility;

        // the extra flag bits record which branch of each conditional was taken
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns null into false, so an unset textsHidden shows the texts.
            boolean textsHiddenValue = androidx.databinding.ViewDataBinding.safeUnbox(textsHidden);
            if((dirtyFlags & 0x922L) != 0) {
                if(textsHiddenValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(textsHiddenValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // When the texts are hidden, the secondary text and the price pair derived from it
            // become GONE, while the primary text only turns INVISIBLE and keeps its space.
            secondaryVisibility = textsHiddenValue ? android.view.View.GONE : android.view.View.VISIBLE;
            primaryVisibility = textsHiddenValue ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        else {
            // These are placeholders. The two texts are updated only under 0x22, in which case the
            // branch above ran. When only confirmVisible changed, the block at 0x900 recomputes
            // secondaryVisibility before the price pair uses it.
            primaryVisibility = 0;
            secondaryVisibility = 0;
        }
        boolean confirmVisibleValue;
        // Also runs when only textsHidden changed, because the price pair depends on both values.
        if ((dirtyFlags & 0x2aL) != 0) {
            confirmVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(confirmVisible);
            if((dirtyFlags & 0x2aL) != 0) {
                if(confirmVisibleValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(confirmVisibleValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // With bit 0x8 or 0x20 set, tvConfirm becomes VISIBLE only when confirmVisible is
            // true. With neither set, the value is not applied, so the VISIBLE chosen here goes
            // unused.
            if ((dirtyFlags & 0x28L) == 0 || confirmVisibleValue) {
                confirmVisibility = android.view.View.VISIBLE;
            }
        }
        else {
            // None of the three bits is set, so neither value reaches a view in this pass.
            confirmVisibleValue = false;
            confirmVisibility = android.view.View.VISIBLE;
        }

        // The block above sets 0x100 or 0x800 on either branch, so this runs whenever that block
        // did. Example: only setConfirmVisible(true) was called, giving flags 0x8. The first block
        // was skipped, so secondaryVisibility still holds a placeholder 0 and is recomputed here
        // from textsHidden.
        if ((dirtyFlags & 0x900L) != 0) {
            boolean textsHiddenValue = androidx.databinding.ViewDataBinding.safeUnbox(textsHidden);
            if((dirtyFlags & 0x922L) != 0) {
                if(textsHiddenValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(textsHiddenValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            secondaryVisibility = textsHiddenValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        int priceVisibility;
        int priceTagVisibility;
        if ((dirtyFlags & 0x2aL) != 0) {
            // At most one of the pair can show: confirmVisible true picks tvPrice, false picks
            // tvPriceTag, and the chosen one still follows textsHidden. Example: textsHidden false
            // and confirmVisible true give tvPrice VISIBLE and tvPriceTag GONE. With textsHidden
            // true, both are GONE.
            priceVisibility = confirmVisibleValue ? secondaryVisibility : android.view.View.GONE;
            priceTagVisibility = confirmVisibleValue ? android.view.View.GONE : secondaryVisibility;
        }
        else {
            priceVisibility = 0;
            priceTagVisibility = 0;
        }
        // The same listener goes to twelve views, and a null listener clears it on all of them.
        if ((dirtyFlags & 0x24L) != 0) {
            this.ivCarChoice.setOnClickListener(clickListener);
            this.rlCarSelect.setOnClickListener(clickListener);
            this.tvPrice.setOnClickListener(clickListener);
            this.tvConfirm.setOnClickListener(clickListener);
            this.tvBuyMore.setOnClickListener(clickListener);
            this.tvPriceTag.setOnClickListener(clickListener);
            this.tvBuy.setOnClickListener(clickListener);
            this.tvSend.setOnClickListener(clickListener);
            this.tvGoSend.setOnClickListener(clickListener);
            this.rlVouchers.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
            this.tvEdit.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.tvPrice.setVisibility(priceVisibility);
            this.tvPriceTag.setVisibility(priceTagVisibility);
        }
        // tvConfirm is left alone when only textsHidden changed, since its visibility does not
        // depend on it.
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvConfirm.setVisibility(confirmVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.dmTvPrimary.setVisibility(primaryVisibility);
            this.dmTvSecondary.setVisibility(secondaryVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
