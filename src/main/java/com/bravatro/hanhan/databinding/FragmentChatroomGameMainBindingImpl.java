/*
 * Binds the game chat room's main fragment layout: it takes 35 view slots from the inflated tree
 * and copies three bound values (a room info object, a Boolean and a click listener) into those
 * views. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock and
 * asks for a rebind. executeBindings then takes and clears those bits and touches only the views
 * whose inputs changed. The room info drives the avatar image and the quality badge, the Boolean
 * drives the gift icon's visibility, and the listener goes to eight buttons.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class FragmentChatroomGameMainBindingImpl extends FragmentChatroomGameMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Views that are found by id get slots 12 to 34 here. Slots 0 to 11 are found through the
        // binding tags that the layout puts on views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 12);
        sViewsWithIds.put(R.id.ll_title, 13);
        sViewsWithIds.put(R.id.iv_room_lock, 14);
        sViewsWithIds.put(R.id.tv_gameName, 15);
        sViewsWithIds.put(R.id.iv_beautiful, 16);
        sViewsWithIds.put(R.id.room_id, 17);
        sViewsWithIds.put(R.id.netSpeedView, 18);
        sViewsWithIds.put(R.id.barrier, 19);
        sViewsWithIds.put(R.id.fm_content, 20);
        sViewsWithIds.put(R.id.room_car_svg, 21);
        sViewsWithIds.put(R.id.rich_group_svg, 22);
        sViewsWithIds.put(R.id.gift_view, 23);
        sViewsWithIds.put(R.id.mBlindSVGAView, 24);
        sViewsWithIds.put(R.id.fl_box_notify, 25);
        sViewsWithIds.put(R.id.vs_guide, 26);
        sViewsWithIds.put(R.id.back_button, 27);
        sViewsWithIds.put(R.id.menu_button, 28);
        sViewsWithIds.put(R.id.gift_button, 29);
        sViewsWithIds.put(R.id.share_button, 30);
        sViewsWithIds.put(R.id.mic_button, 31);
        sViewsWithIds.put(R.id.chat_button, 32);
        sViewsWithIds.put(R.id.guide_button, 33);
        sViewsWithIds.put(R.id.quality_badge, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks root and fills a 35-slot array (indices 0 to 34), which the private
     * constructor unpacks by position.
     */
    public FragmentChatroomGameMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentChatroomGameMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no fields, which is why onFieldChange returns false.
        // Each cast takes a fixed slot, so a layout whose views no longer match these types throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[20]
            , (com.bravatro.hanhan.avroom.widget.GiftV2View) bindings[23]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.bravatro.hanhan.avroom.blind_date.BlindSVGAView) bindings[24]
            , (com.bravatro.hanhan.avroom.widget.NetSpeedView) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.bravatro.hanhan.ui.widget.MarqueeTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[34]
            );
        // Clears the tags that mapBindings used to find these views.
        this.avatar.setTag(null);
        this.backButton.setTag(null);
        this.giftIcon.setTag(null);
        this.qualityBadge.setTag(null);
        this.menuButton.setTag(null);
        this.giftButton.setTag(null);
        this.shareButton.setTag(null);
        // Slot 0 is the layout root. It is kept in this class's own field rather than passed to
        // the super constructor.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.micButton.setTag(null);
        this.chatButton.setTag(null);
        this.guideButton.setTag(null);
        this.closeButton.setTag(null);
        // Lets the layout that the stub inflates attach its binding to this one, so it can be
        // rebound from executeBindings.
        this.contentStub.setContainingBinding(this);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit. It sits in every mask executeBindings tests (0xa,
                // 0x9 and 0xc), so all three blocks run. This assignment replaces the initial
                // all-ones value instead of adding to it.
                mDirtyFlags = 0x8L;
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
        // Routes a value by its generated id: 67 is the room info, 30 the Boolean and 17 the
        // listener. Any other id returns false so the caller knows this layout doesn't declare it,
        // and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (67 == variableId) {
            setRoomInfo((com.bravatro.xchat_android_core.room.bean.RoomInfo) variable);
        }
        else if (30 == variableId) {
            setWasVisible((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomInfo(@Nullable com.bravatro.xchat_android_core.room.bean.RoomInfo RoomInfo) {
        this.roomInfo = RoomInfo;
        synchronized(this) {
            // Bit 0x1 belongs to the 0x9 mask, so only the avatar and quality-badge block reruns.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that id 67 changed. The rebind request that follows
        // is what updates the views.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setWasVisible(@Nullable java.lang.Boolean WasVisible) {
        this.showFlag = WasVisible;
        synchronized(this) {
            // Bit 0x2 belongs to the 0xa mask, so only the gift icon's visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 belongs to the 0xc mask, which hands the listener to the eight buttons
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared under the lock. A setter called while views are
        // being bound then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int roomInfoAudioQuality = 0;
        java.lang.Boolean wasVisible = this.showFlag;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int giftIconVisibility = 0;
        boolean roomInfoAudioQualityEq2 = false;
        boolean wasVisible1 = false;
        java.lang.String roomInfoAvatar = null;
        int roomInfoAudioQualityRoomQualityBadgeGoneRoomQualityBadgeVisible = 0;
        com.bravatro.xchat_android_core.room.bean.RoomInfo roomInfo = this.roomInfo;

        // Runs for a new Boolean or for invalidateAll. safeUnbox turns null into false, so null
        // hides the gift icon just as false does.
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(wasVisible)
            wasVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(wasVisible);

            if((dirtyFlags & 0xaL) != 0) {
                if(wasVisible1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // the gift icon is shown only when the bound value is true
            giftIconVisibility = ((wasVisible1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs for a new room info or for invalidateAll. With a null room info, quality stays 0
        // and the avatar stays null, so the badge shows and the avatar adapter receives null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (roomInfo != null) {
                    // read roomInfo.audioQuality
                    roomInfoAudioQuality = roomInfo.getAudioQuality();
                    // read roomInfo.avatar
                    roomInfoAvatar = roomInfo.getAvatar();
                }


                // read roomInfo.audioQuality == 2
                roomInfoAudioQualityEq2 = (roomInfoAudioQuality) == (2);
            if((dirtyFlags & 0x9L) != 0) {
                if(roomInfoAudioQualityEq2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // the quality badge is hidden when the audio quality equals 2
                roomInfoAudioQualityRoomQualityBadgeGoneRoomQualityBadgeVisible = ((roomInfoAudioQualityEq2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.giftIcon.setVisibility(giftIconVisibility);
        }
        // Runs for a new listener or for invalidateAll. The one listener object is shared by all
        // eight views, and a null listener removes their click handling.
        if ((dirtyFlags & 0xcL) != 0) {

            this.backButton.setOnClickListener(clickListener);
            this.menuButton.setOnClickListener(clickListener);
            this.giftButton.setOnClickListener(clickListener);
            this.shareButton.setOnClickListener(clickListener);
            this.micButton.setOnClickListener(clickListener);
            this.chatButton.setOnClickListener(clickListener);
            this.guideButton.setOnClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
        }
        // Example: audioQuality 2 gives GONE for the badge, while 0 or 1 gives VISIBLE. The avatar
        // URL is handed to the app's ViewAdapter binding method.
        if ((dirtyFlags & 0x9L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, roomInfoAvatar);
            this.qualityBadge.setVisibility(roomInfoAudioQualityRoomQualityBadgeGoneRoomQualityBadgeVisible);
        }
        // The stub has a binding only after it has been inflated, so this step is skipped until
        // then. After that, the nested binding is executed on every pass, whatever the dirty bits
        // are.
        if (this.contentStub.getBinding() != null) {
            executeBindingsOn(this.contentStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomInfo
        flag 1 (0x2L): wasVisible
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): wasVisible false
        flag 5 (0x20L): wasVisible true
        flag 6 (0x40L): roomInfo.audioQuality != 2
        flag 7 (0x80L): roomInfo.audioQuality == 2
    flag mapping end*/
}
