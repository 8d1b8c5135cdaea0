/*
 * Sets one click listener on fourteen views of this layout through Android data binding. The
 * public constructor lets mapBindings collect the layout's views into a 21-slot array, passes them
 * to the superclass in its parameter order, clears their binding tags and calls invalidateAll.
 * setClickListener, directly or through setVariable, stores the listener and sets a dirty bit. The
 * next executeBindings takes and clears those bits and, if bit 0x1 or 0x2 was set, assigns the
 * listener to every bound view. mDirtyFlags is the only state these methods share, and every
 * access to it is synchronized on the instance.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class FragmentEntertainBindingImpl extends FragmentEntertainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 15 to 20. Slots 0 to 14 come
        // from the layout's binding tags, with 0 being the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_title_bar, 15);
        sViewsWithIds.put(R.id.app_bar_layout, 16);
        sViewsWithIds.put(R.id.banner_view, 17);
        sViewsWithIds.put(R.id.rv_fastRoomList, 18);
        sViewsWithIds.put(R.id.tab_layout_room, 19);
        sViewsWithIds.put(R.id.vp_room, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The views are not touched here. Calls made before the next executeBindings share one pass,
     * and that pass applies the last listener stored.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 17 is the same id that setVariable routes here, so property callbacks on this binding
        // hear of the change.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public FragmentEntertainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot in use, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentEntertainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's position must match the superclass parameter list. An index of the wrong
        // type throws ClassCastException, and a wrong index of the right type binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AnimImageView) bindings[9]
            , (com.bravatro.hanhan.ui.widget.AnimImageView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.AnimImageView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.zhpan.bannerview.BannerViewPager) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        // Clears the markers that mapBindings used to find these views, which leaves their plain
        // tags free.
        this.topAnimImage.setTag(null);
        this.bottomAnimImage.setTag(null);
        this.centerAnimImage.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aivTp2.setTag(null);
        this.aivTp1.setTag(null);
        this.aivTp3.setTag(null);
        this.tvTp2Name.setTag(null);
        this.tvTp2Num.setTag(null);
        this.tvTp1Name.setTag(null);
        this.tvTp1Num.setTag(null);
        this.tvTp3Name.setTag(null);
        this.tvTp3Num.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll comes last, so the first
        // pass assigns the listener even while it is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. 0x2 falls inside the only mask executeBindings tests,
                // so discarding a pending 0x1 loses nothing.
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
        // Any id other than 17 leaves the binding unchanged and returns false.
        if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so no change can ever arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setClickListener call that arrives
        // during the pass sets a new bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the listener,
        // possibly null, is set on all fourteen views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.topAnimImage.setOnClickListener(clickListener);
            this.bottomAnimImage.setOnClickListener(clickListener);
            this.centerAnimImage.setOnClickListener(clickListener);
            this.leftImage.setOnClickListener(clickListener);
            this.rightImage.setOnClickListener(clickListener);
            this.aivTp2.setOnClickListener(clickListener);
            this.aivTp1.setOnClickListener(clickListener);
            this.aivTp3.setOnClickListener(clickListener);
            this.tvTp2Name.setOnClickListener(clickListener);
            this.tvTp2Num.setOnClickListener(clickListener);
            this.tvTp1Name.setOnClickListener(clickListener);
            this.tvTp1Num.setOnClickListener(clickListener);
            this.tvTp3Name.setOnClickListener(clickListener);
            this.tvTp3Num.setOnClickListener(clickListener);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
