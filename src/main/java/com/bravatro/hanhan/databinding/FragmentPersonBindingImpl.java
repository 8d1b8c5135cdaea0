/*
 * Binds the person screen layout. It maps the inflated tree into a 21-slot array, hands those
 * views to FragmentPersonBinding, and keeps a dirty-flag word that records what must be redone.
 * setClickListener and invalidateAll set bits and request a rebind. executeBindings later copies
 * the bits under a lock, clears them, and, when either bit is set, installs the current listener
 * on every clickable view. Reads and writes of dirtyFlags are synchronized on the binding, so a
 * bit set while a pass is running is kept for the next pass.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class FragmentPersonBindingImpl extends FragmentPersonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 15);
        sViewsWithIds.put(R.id.banner_view, 16);
        sViewsWithIds.put(R.id.rv_fastRoomList, 17);
        sViewsWithIds.put(R.id.bv_message, 18);
        sViewsWithIds.put(R.id.mi_person_indicator, 19);
        sViewsWithIds.put(R.id.vp_person, 20);
    }

    public FragmentPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: one slot per mapped view, indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices follow the layout's numbering, not the parameter order. For example,
        // secondAnimImage comes from slot 3 and firstAnimImage from slot 7, while
        // swipeRefreshLayout is slot 0, the root. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AnimImageView) bindings[7]
            , (com.bravatro.hanhan.ui.widget.AnimImageView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.AnimImageView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.zhpan.bannerview.BannerViewPager) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (com.bravatro.hanhan.ui.widget.BulletView) bindings[18]
            , (com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.bravatro.hanhan.ui.widget.FixHorTouchSwipeRefreshLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        // Only views found by tag are reset here. appBarLayout, banner, barrageView,
        // indicator, rvFastRoom and viewPager were found through sViewsWithIds.
        this.firstAnimImage.setTag(null);
        this.secondAnimImage.setTag(null);
        this.thirdAnimImage.setTag(null);
        this.collapsedBar.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.aivTp1.setTag(null);
        this.aivTp2.setTag(null);
        this.aivTp3.setTag(null);
        this.imageView.setTag(null);
        this.tvTp1Name.setTag(null);
        this.tvTp1Num.setTag(null);
        this.tvTp2Name.setTag(null);
        this.tvTp2Num.setTag(null);
        this.tvTp3Name.setTag(null);
        this.tvTp3Num.setTag(null);
        // Tags the root as belonging to this binding. invalidateAll then schedules the first pass,
        // so the listener, which is null until it is set, is applied once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because executeBindings treats
                // bits 0 and 1 alike.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted; it is the same id that setClickListener announces. Any other id
        // leaves the state unchanged and returns false.
        if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // Example: after construction dirtyFlags is 0x2. This line makes it 0x3, and on the next
        // pass 0x3 & 0x3 is non-zero, so the listener is set on all fourteen views.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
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
        // Copying and zeroing under one lock means any flag set during the rest of this method
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so all fourteen views receive the same listener even if the
        // field is reassigned during the pass.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both defined bits, so a new listener and a full invalidation take the
        // same path.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstAnimImage.setOnClickListener(clickListener);
            this.secondAnimImage.setOnClickListener(clickListener);
            this.thirdAnimImage.setOnClickListener(clickListener);
            this.collapsedBar.setOnClickListener(clickListener);
            this.aivTp1.setOnClickListener(clickListener);
            this.aivTp2.setOnClickListener(clickListener);
            this.aivTp3.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
            this.tvTp1Name.setOnClickListener(clickListener);
            this.tvTp1Num.setOnClickListener(clickListener);
            this.tvTp2Name.setOnClickListener(clickListener);
            this.tvTp2Num.setOnClickListener(clickListener);
            this.tvTp3Name.setOnClickListener(clickListener);
            this.tvTp3Num.setOnClickListener(clickListener);
        }
    }
    // dirty flag: bit 0 click listener changed, bit 1 invalidate all
    private  long dirtyFlags = 0xffffffffffffffffL;
}
