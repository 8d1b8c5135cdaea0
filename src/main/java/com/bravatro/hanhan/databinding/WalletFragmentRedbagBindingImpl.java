/*
 * Binds the red-packet wallet layout to a RedPacketInfo and a single click listener. Setting
 * either variable sets a dirty bit and schedules a rebind. executeBindings later copies and clears
 * the bits under the lock, then updates only the views tied to the bits that were set. The packet
 * count, charge bonus and register count are written as text, a packet count of 100 or more swaps
 * amountText for packetFullText, and the one listener is attached to nine clickable views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class WalletFragmentRedbagBindingImpl extends WalletFragmentRedbagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are views that have ids but no bound values, keyed by resource id to their slots
        // (14 to 20) in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 14);
        sViewsWithIds.put(R.id.img_trumpet, 15);
        sViewsWithIds.put(R.id.marqueeView, 16);
        sViewsWithIds.put(R.id.tv_s, 17);
        sViewsWithIds.put(R.id.tv_people, 18);
        sViewsWithIds.put(R.id.tv_share_tv, 19);
        sViewsWithIds.put(R.id.tv_share_code, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WalletFragmentRedbagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 21-slot array: slot 0 is the root FrameLayout, slots
        // 1 to 13 are tagged views in the layout, and slots 14 to 20 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private WalletFragmentRedbagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.bravatro.hanhan.ui.widget.marqueeview.MarqueeView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.bravatro.hanhan.base.TitleBar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the lookup tag that each bound view carried in the layout, so the tag no longer
        // holds the binding marker.
        this.amountText.setTag(null);
        this.packetFullText.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerCountLayout.setTag(null);
        this.thirdOptionText.setTag(null);
        this.firstOptionText.setTag(null);
        this.secondOptionText.setTag(null);
        this.chargeBonusLayout.setTag(null);
        this.fifthOptionText.setTag(null);
        this.fourthOptionText.setTag(null);
        this.packetNumText.setTag(null);
        this.chargeBonusText.setTag(null);
        this.registerCountText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a complete first bind, so the views show zeros and the default visibilities
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is needed, because both masks in executeBindings
                // (0x5 and 0x6) include 0x4 and so every view group is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read and written only under this lock, because setters and rebind requests may
        // run on other threads.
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
            // Dispatches by variable id; an unknown id returns false, so the caller learns that
            // this layout has no such variable.
            if (66 == variableId) {
                setRedPacketInfo((com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo) variable);
            }
            else if (17 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRedPacketInfo(@Nullable com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo RedPacketInfo) {
        // The field is assigned before the flag is set, so any bind pass that sees the bit also
        // sees the new value.
        this.mRedPacketInfo = RedPacketInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the bind
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chargeBonusString = null;
        java.lang.String packetNumString = null;
        int packetFullTextVisibility = 0;
        int amountTextVisibility = 0;
        double chargeBonus = 0;
        double packetNum = 0;
        com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo redPacketInfo = this.mRedPacketInfo;
        boolean packetFull = false;
        int registerCout = 0;
        java.lang.String registerCountString = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // 0x5 is redPacketInfo plus invalidate-all, so the text and visibility work runs only when
        // the info changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null info leaves every value at zero, giving the texts "0.0", "0.0" and "0"
                // and packetFull false.
                if (redPacketInfo != null) {
                    chargeBonus = redPacketInfo.getChargeBonus();
                    packetNum = redPacketInfo.getPacketNum();
                    registerCout = redPacketInfo.getRegisterCout();
                }

                // String.valueOf on a double always shows a decimal, so a bonus of 5 is displayed
                // as "5.0".
                chargeBonusString = java.lang.String.valueOf(chargeBonus);
                // at least 100 packets
                packetFull = packetNum >= 100;
                packetNumString = java.lang.String.valueOf(packetNum);
                registerCountString = java.lang.String.valueOf(registerCout);
                if((dirtyFlags & 0x5L) != 0) {
                    if(packetFull) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // For example, packetNum 150.0 gives packetFullText VISIBLE and amountText GONE,
                // while 99.0 gives the reverse; exactly one of the two is ever shown.
                packetFullTextVisibility = ((packetFull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                amountTextVisibility = ((packetFull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.amountText.setVisibility(amountTextVisibility);
            this.packetFullText.setVisibility(packetFullTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packetNumText, packetNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargeBonusText, chargeBonusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerCountText, registerCountString);
        }
        // 0x6 is clickListener plus invalidate-all; a null listener replaces the previous one on
        // all nine views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.packetFullText.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(clickListener);
            this.registerCountLayout.setOnClickListener(clickListener);
            this.thirdOptionText.setOnClickListener(clickListener);
            this.firstOptionText.setOnClickListener(clickListener);
            this.secondOptionText.setOnClickListener(clickListener);
            this.chargeBonusLayout.setOnClickListener(clickListener);
            this.fifthOptionText.setOnClickListener(clickListener);
            this.fourthOptionText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: redPacketInfo
        0x2L: clickListener
        0x4L: invalidate all
    flag mapping end*/
}
