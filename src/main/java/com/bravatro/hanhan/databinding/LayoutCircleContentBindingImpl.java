/*
 * Binds a circle bean to the content card: its text, creation time and visit count, plus one click
 * listener on the expandable text. The setters OR 0x1 (circle) or 0x2 (listener) into mDirtyFlags
 * and request a rebind, and invalidateAll writes 0x4. executeBindings takes and clears the flags
 * under the lock, then updates the text views when 0x5 matches and the listener when 0x6 matches.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;

import com.mellador.siyu.circle.binding.CircleBindingAdapters;

public class LayoutCircleContentBindingImpl extends LayoutCircleContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 follow the root in slot 0 and the four tagged views in slots 1 to 4, which
        // matches the size 8 given to mapBindings.
        sViewsWithIds.put(R.id.expand_collapse, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.rl_circle_time, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutCircleContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCircleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, has no superclass field, so it is kept here as
        // rootLayout.
        super(bindingComponent, root, 0
            , (ExpandableTextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (CanClickRecyclerView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.expandableText.setTag(null);
        this.contentText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewCountText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // These are the same ids the setters notify; any unknown id returns false.
        if (46 == variableId) {
            setCircle((MeCircleBean) variable);
        }
        else if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean and marks 0x1 so only the text part reruns, then notifies property 46 before
     * asking for a rebind.
     */
    public void setCircle(@Nullable MeCircleBean Circle) {
        this.mCircle = Circle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Marks 0x2, which reruns only the listener step.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Taking and clearing the flags in one locked step lets a setter called during the pass
        // queue another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long longCirclegetCreateAt = 0;
        MeCircleBean circle = mCircle;
        long longCirclegetVisits0 = 0;
        java.lang.String circlegetText = null;
        java.lang.String viewViewcounttextGetResourcesGetStringR_string_view_num0LongCirclegetVisits = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null circle, createAt and visits stay 0 and the text stays null.
            if (circle != null) {
                longCirclegetCreateAt = circle.getCreateAt();
                circlegetText = circle.getText();
                longCirclegetVisits0 = circle.getVisits();
            }

                // Appends the visit count to the view_num string. For example, 25 visits adds
                // "25", and a null circle adds "0".
                viewViewcounttextGetResourcesGetStringR_string_view_num0LongCirclegetVisits = this.viewCountText.getResources().getString(R.string.view_num) + longCirclegetVisits0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three views update together whenever the circle changes or everything is
            // invalidated.
            CircleBindingAdapters.setCircleTime(this.timeText, longCirclegetCreateAt);
            TextViewBindingAdapter.setText(this.contentText, circlegetText);
            TextViewBindingAdapter.setText(this.viewCountText, viewViewcounttextGetResourcesGetStringR_string_view_num0LongCirclegetVisits);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the expandable text gets the listener, and a null value is set as well.
            this.expandableText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
