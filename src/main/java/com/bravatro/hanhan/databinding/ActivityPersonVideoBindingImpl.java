/*
 * Implements the person-video binding. The public constructor has mapBindings fill 15 slots, and
 * the private one casts them into the base class fields, clears the layout tags and calls
 * invalidateAll. The one bindable value, a click listener, arrives through setVariable or
 * setClickListener, which set dirty bit 0x1 and request a rebind. executeBindings then takes and
 * clears the flags under the object lock. When bit 0x1 or the full-invalidate bit 0x2 is set, it
 * gives the same listener to four views.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;

public class ActivityPersonVideoBindingImpl extends ActivityPersonVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 are the root plus the four views whose tags are cleared below. These id
        // entries cover slots 5 to 14.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.cv_video, 7);
        sViewsWithIds.put(R.id.rl_not_video, 8);
        sViewsWithIds.put(R.id.img_default_video_add, 9);
        sViewsWithIds.put(R.id.loading_progress, 10);
        sViewsWithIds.put(R.id.img_video_add, 11);
        sViewsWithIds.put(R.id.rl_video, 12);
        sViewsWithIds.put(R.id.img_video_cover, 13);
        sViewsWithIds.put(R.id.status_view, 14);
    }

    public ActivityPersonVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array: one slot per mapped view, including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPersonVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: bindings[3] becomes playImageView and
        // bindings[2] becomes addImageView through the base constructor's renaming. Slot 9, the
        // view with id img_default_video_add, becomes defaultAddImageView.
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (RoundImageView) bindings[13]
            , (ProgressBar) bindings[10]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[1]
            , (com.bravatro.hanhan.base.TitleBar) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            );
        // Clears the layout tags that mapBindings read on the tagged views; setRootTag then stores
        // this binding on the root view.
        this.playImageView.setTag(null);
        this.addImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.containerLayout.setTag(null);
        this.actionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of adding it can drop a pending 0x1, but executeBindings
                // tests mask 0x3 as a whole, so the listener is still applied.
                mDirtyFlags = 0x2L;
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
        // 17 is the generated id for clickListener; any other id returns false and changes
        // nothing.
        if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding, and requestRebind schedules
        // executeBindings; because the bit is already set, that pass applies the new listener.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after setClickListener(listener) the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so each of the four views gets the listener; a null listener is passed on in the same
        // way.
        if ((dirtyFlags & 0x3L) != 0) {

            this.playImageView.setOnClickListener(clickListener);
            this.addImageView.setOnClickListener(clickListener);
            this.containerLayout.setOnClickListener(clickListener);
            this.actionTextView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
