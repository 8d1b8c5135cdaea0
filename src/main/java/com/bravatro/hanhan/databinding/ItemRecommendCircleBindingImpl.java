/*
 * Shows one RecommendUserCircle.ResourceVo as a tile with a thumbnail, a title and a video marker.
 * setResource, or setVariable with id 16, stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then copies and clears the bits under the lock and writes the image URL,
 * the marker's visibility and the text. The constructor calls invalidateAll, so the tile is bound
 * once even before any item arrives.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRecommendCircleBindingImpl extends ItemRecommendCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are mapped by ID alone, because all three child views are tagged.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView videoIcon;

    public ItemRecommendCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the RelativeLayout root at 0, the thumbnail at 1, the video icon at 2 and
        // the title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRecommendCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the thumbnail is passed to the superclass; the icon and the title stay private to
        // this class.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
        );
        this.thumbnail.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[2];
        this.videoIcon.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1; both bits fall inside the 0x3 mask, so a
            // full rebind follows either way.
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
        // Id 16 is the only variable accepted; other ids return false without attempting the cast.
        if (16 == variableId) {
            setResource((com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle.ResourceVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setResource(@Nullable com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle.ResourceVo Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed above is 0, so no field change can arrive here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String ResourceVoText = null;
        boolean ResourceVoIsVideoType = false;
        java.lang.String ResourceVoAttachUrl = null;
        int ResourceVoIsVideoTypeViewVisibleViewGone = 0;
        // Copies and clears the flags under the lock, so an item set during binding raises its bit
        // again and triggers a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle.ResourceVo Resource = mResource;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the text and URL null and isVideoType false, so the marker ends
            // up hidden.
            if (Resource != null) {
                // read Resource.text
                ResourceVoText = Resource.getText();
                // read Resource.isVideoType
                ResourceVoIsVideoType = Resource.isVideoType();
                // read Resource.attachUrl
                ResourceVoAttachUrl = Resource.getAttachUrl();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ResourceVoIsVideoType) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read Resource.isVideoType ? View.VISIBLE : View.GONE
            ResourceVoIsVideoTypeViewVisibleViewGone = ResourceVoIsVideoType ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.thumbnail, ResourceVoAttachUrl, null, 0, 0);
            // The marker is VISIBLE only when isVideoType is true and GONE otherwise, so a
            // non-video tile reserves no space for it.
            this.videoIcon.setVisibility(ResourceVoIsVideoTypeViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ResourceVoText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
