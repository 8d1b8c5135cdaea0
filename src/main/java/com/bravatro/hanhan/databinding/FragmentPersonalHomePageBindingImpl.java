/*
 * Binds the personal homepage layout, which has no variables of its own and drives three included
 * layouts. mapBindings fills eleven slots, including the three child bindings that sIncludes
 * describes. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding and then on the header, toolbar and bottom children in that order. The binding's
 * own dirty bits only record that something changed: executeBindings clears them and delegates all
 * work to the children.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class FragmentPersonalHomePageBindingImpl extends FragmentPersonalHomePageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(11) matches the eleven binding slots. Slot 0, the root RelativeLayout,
        // contains the bottom include at slot 4. Slot 1, the CollapsingToolbarLayout, contains the
        // header and toolbar includes at slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_personal_homepage_bottom"},
            new int[] {4},
            new int[] {R.layout.include_personal_homepage_bottom});
        sIncludes.setIncludes(1, 
            new String[] {"include_personal_homepage_header", "include_personal_homepage_toolbar"},
            new int[] {2, 3},
            new int[] {R.layout.include_personal_homepage_header,
                R.layout.include_personal_homepage_toolbar});
        // Slots 5 to 10 are found by resource id. Together with slots 0 to 4 they cover every
        // index the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.iv_personal_header, 7);
        sViewsWithIds.put(R.id.bvp_header_pics, 8);
        sViewsWithIds.put(R.id.iv_anchor, 9);
        sViewsWithIds.put(R.id.fl_personal_homepage, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPersonalHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields; in onFieldChange, slots 0 to 2 stand for the
        // toolbar, bottom and header.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.zhpan.bannerview.BannerViewPager) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (com.bravatro.hanhan.databinding.IncludePersonalHomepageBottomBinding) bindings[4]
            , (com.bravatro.hanhan.databinding.IncludePersonalHomepageToolbarBinding) bindings[3]
            , (com.bravatro.hanhan.databinding.IncludePersonalHomepageHeaderBinding) bindings[2]
            );
        // Only the two views found by tag, slots 0 and 1, have their tags cleared here.
        this.collapsingToolbarLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 marks a full invalidation. The children are invalidated too, since this
                // binding binds nothing itself.
                dirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of its three children still has work. The checks run
        // in header, toolbar, bottom order and return at the first true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are handled: the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so its lifecycle-aware observation follows this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order differs from the include order: 0 is the toolbar, 1 the bottom and 2 the
        // header. Each sets dirty bit 1 << slot, giving 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.bravatro.hanhan.databinding.IncludePersonalHomepageToolbarBinding) object, fieldId);
            case 1 :
                return onBottomChanged((com.bravatro.hanhan.databinding.IncludePersonalHomepageBottomBinding) object, fieldId);
            case 2 :
                return onHeaderChanged((com.bravatro.hanhan.databinding.IncludePersonalHomepageHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.bravatro.hanhan.databinding.IncludePersonalHomepageToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the child as changed; other property ids return false, here and in
        // the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBottomChanged(com.bravatro.hanhan.databinding.IncludePersonalHomepageBottomBinding Bottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChanged(com.bravatro.hanhan.databinding.IncludePersonalHomepageHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no views of this binding depend on
        // them. executeBindingsOn then lets each child run its pending bindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(bottomBinding);
    }
    // dirty flag: bits 0-2 included bindings, bit 3 invalidate all
    private  long dirtyFlags = 0xffffffffffffffffL;
}
