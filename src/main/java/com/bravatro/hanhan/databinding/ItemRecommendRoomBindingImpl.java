/*
 * Fills a recommended-room row from a FunRoomInfo with a cover image, a badge image and a title,
 * next to a guide ViewStub that may be inflated later. setRoomInfo, or setVariable with id 67,
 * stores the room, sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the
 * bits under the lock, writes the three views and then passes the binding pass on to the guide's
 * binding once the stub has been inflated.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ItemRecommendRoomBindingImpl extends ItemRecommendRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guide stub has only an ID, so it is mapped to slot 4, after the root at 0 and the
        // three tagged views at 1 to 3; the array size is therefore 5.
        sViewsWithIds.put(R.id.vs_guide, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView roomCover;
    @NonNull
    private final android.widget.ImageView badgeView;
    @NonNull
    private final android.widget.TextView titleView;

    public ItemRecommendRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRecommendRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Wraps the raw ViewStub from slot 4 in a ViewStubProxy so that this binding can reach the
        // inflated layout's binding later.
        super(bindingComponent, root, 0, new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roomCover = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.roomCover.setTag(null);
        this.badgeView = (android.widget.ImageView) bindings[2];
        this.badgeView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        // Registers this binding as the stub's containing binding, so a binding created when the
        // stub inflates is linked to this one.
        this.guideStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1; both bits fall inside the 0x3 mask and force
            // a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 67 is the only variable accepted; other ids return false without attempting the cast.
        if (67 == variableId) {
            setRoomInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRoomInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed above is 0, so there are no observed fields to report.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String RoomInfoAvatar = null;
        java.lang.String RoomInfoTitle = null;
        java.lang.String RoomInfoBadge = null;
        // Copies and clears the flags under the lock, so a room set during binding raises its bit
        // again and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo RoomInfo = mRoomInfo;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null room leaves the avatar, title and badge null, and those nulls are still
            // passed on to the loaders and setText below.
            if (RoomInfo != null) {
                // read RoomInfo.avatar
                RoomInfoAvatar = RoomInfo.getAvatar();
                // read RoomInfo.title
                RoomInfoTitle = RoomInfo.getTitle();
                // read RoomInfo.badge
                RoomInfoBadge = RoomInfo.getBadge();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.roomCover, RoomInfoAvatar, null, 110, 110);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.badgeView, RoomInfoBadge, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, RoomInfoTitle);
        }
        // Runs on every pass, even when no bit in 0x3 was set, so the inflated guide's pending
        // bindings are applied along with this row; before the stub is inflated, getBinding
        // returns null and this step is skipped.
        if (guideStub.getBinding() != null) {
            executeBindingsOn(guideStub.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
