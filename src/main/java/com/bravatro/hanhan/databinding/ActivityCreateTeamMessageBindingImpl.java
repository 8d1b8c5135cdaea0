/*
 * Wires one click listener to the submit button, the three member slots and the switch of the form
 * its parent binding declares. setClickListener stores the listener, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the object's lock and
 * applies the listener to all five views whenever bit 0x1 or the full-rebind bit 0x2 is set.
 * setVariable routes variable id 17 to that setter, the only variable it accepts.
 */
package com.bravatro.hanhan.databinding;

import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityCreateTeamMessageBindingImpl extends ActivityCreateTeamMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id entry go to the slots listed here. Slots 0 to 5 have none, and those
        // six views are the ones whose tags the constructor clears.
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.iv_team_icon, 7);
        sViewsWithIds.put(R.id.iv_team_icon_more, 8);
        sViewsWithIds.put(R.id.et_team_name, 9);
        sViewsWithIds.put(R.id.iv_select_member_1, 10);
        sViewsWithIds.put(R.id.iv_select_member_2, 11);
        sViewsWithIds.put(R.id.iv_select_member_3, 12);
        sViewsWithIds.put(R.id.tv_select_member, 13);
        sViewsWithIds.put(R.id.tv_member_count, 15);
    }

    public ActivityCreateTeamMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Sixteen slots cover indexes 0 through 15, the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTeamMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 4 becomes rlSelectMember1, slot 2
        // rlSelectMember2, slot 1 rlSelectMember3 and slot 3 the switch, so the argument positions
        // decide which field gets which view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[10]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[11]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[12]
            , (com.bravatro.hanhan.common.widget.RoundImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bravatro.xchat_android_library.widget.IOSSwitchView) bindings[3]
            , (com.bravatro.hanhan.base.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (TextView) bindings[15]
            );
        this.btnSubmit.setTag(null);
        this.rootLayout.setTag(null);
        this.rlSelectMember1.setTag(null);
        this.rlSelectMember2.setTag(null);
        this.rlSelectMember3.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full rebind also drops a pending 0x1 bit. That is
                // harmless because executeBindings treats both bits the same.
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
        // 17 is the id this binding uses for clickListener, the same number passed to
        // notifyPropertyChanged below. Any other id returns false, so the caller knows the
        // variable was not applied.
        if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 17, then schedules the pass that actually hands the
        // listener to the views.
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
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: after construction the flags are 0x2, and setClickListener(l) makes them 0x3.
        // The pass sees 0x3 & 0x3 != 0 and sets l on all five views. A null listener takes the
        // same path and removes the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSubmit.setOnClickListener(clickListener);
            this.rlSelectMember1.setOnClickListener(clickListener);
            this.rlSelectMember2.setOnClickListener(clickListener);
            this.rlSelectMember3.setOnClickListener(clickListener);
            this.switchView.setOnClickListener(clickListener);
        }
    }
    // dirty flag: 0x1 click listener changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
