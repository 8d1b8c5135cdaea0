/*
 * Wires the circle content fragment layout. It takes fifteen view slots, two of which are included
 * layout bindings, and keeps a single click listener in sync across the back button, the action
 * text and both included bindings. invalidateAll and hasPendingBindings also reach into the
 * included bindings. executeBindings runs their pending bindings after its own, so rebinding this
 * object refreshes the input bar and the header too.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class FragmentCircleContentBindingImpl extends FragmentCircleContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the parent views of the two includes. The included bindings themselves
        // land in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_circle_chat_hall_text"},
            new int[] {5},
            new int[] {com.bravatro.hanhan.R.layout.layout_circle_chat_hall_text});
        sIncludes.setIncludes(2, 
            new String[] {"layout_circle_info"},
            new int[] {6},
            new int[] {com.bravatro.hanhan.R.layout.layout_circle_info});
        // Views without binding expressions are found by id and fill slots 7 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.rl_comments, 9);
        sViewsWithIds.put(R.id.circle_detail_tab, 10);
        sViewsWithIds.put(R.id.circle_detail_vp, 11);
        sViewsWithIds.put(R.id.rl_guide, 12);
        sViewsWithIds.put(R.id.comment_root_layout, 13);
        sViewsWithIds.put(R.id.content_root, 14);
    }

    public FragmentCircleContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCircleContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.bravatro.hanhan.databinding.LayoutCircleChatHallTextBinding) bindings[5]
            , (com.bravatro.hanhan.databinding.LayoutCircleInfoBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.backButton.setTag(null);
        this.bottomBar.setTag(null);
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit and falls inside the 0xc mask, so the listener is
                // applied again.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty flags, so a full refresh has to invalidate
        // them separately.
        inputBar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs those bindings.
        if (inputBar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the click listener; any other id returns false.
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
            // 0x4 reruns the listener block, which also hands the listener to both included
            // bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe LiveData against the same lifecycle owner as
        // this one.
        inputBar.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header binding and slot 1 the input bar binding.
        switch (localFieldId) {
            case 0 :
                return onCircleInfoChanged((com.bravatro.hanhan.databinding.LayoutCircleInfoBinding) object, fieldId);
            case 1 :
                return onChatHallTextChanged((com.bravatro.hanhan.databinding.LayoutCircleChatHallTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCircleInfoChanged(com.bravatro.hanhan.databinding.LayoutCircleInfoBinding CircleInfo, int fieldId) {
        // Only BR._all is handled. The bit set here leads to a rebind pass, and that pass executes
        // the header's own bindings.
        if (fieldId == com.bravatro.hanhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChatHallTextChanged(com.bravatro.hanhan.databinding.LayoutCircleChatHallTextBinding ChatHallText, int fieldId) {
        if (fieldId == com.bravatro.hanhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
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

        // Runs for a new listener or for invalidateAll. Clicks from all four targets reach the
        // same handler, which has to tell them apart by the view argument.
        if ((dirtyFlags & 0xcL) != 0) {

            this.backButton.setOnClickListener(clickListener);
            this.inputBar.setClickListener(clickListener);
            this.header.setClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
        // These run after the listener is handed down, so the included bindings apply it in this
        // same pass.
        executeBindingsOn(inputBar);
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): inputBar
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
