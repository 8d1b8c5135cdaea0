/*
 * Concrete binding for the head-line dialog layout. It maps the inflated view tree into an array,
 * stores the views in the base fields, and applies the click listener when a rebind runs. Setting
 * the listener or invalidating marks a bit in mDirtyFlags and schedules a rebind. executeBindings
 * later reads and clears those bits under the lock, and if either is set it assigns the same
 * listener to the seven tagged views. The other views are only looked up, never bound.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogPubHeadLineBindingImpl extends DialogPubHeadLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 7 are filled from tagged
     * views instead, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.tv_num, 12);
        sViewsWithIds.put(R.id.ll_tip, 13);
        sViewsWithIds.put(R.id.tv1, 14);
        sViewsWithIds.put(R.id.tv_gold, 15);
        sViewsWithIds.put(R.id.tv_magic, 16);
        sViewsWithIds.put(R.id.ll_key_num, 17);
        sViewsWithIds.put(R.id.tv_key_num, 18);
        sViewsWithIds.put(R.id.tv_content_count, 19);
        sViewsWithIds.put(R.id.tv_price, 20);
        sViewsWithIds.put(R.id.tv_key_cost, 21);
    }
    /**
     * Bit 0x1 marks a new click listener and 0x2 a full invalidation. The initial all-ones value
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogPubHeadLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, slots 0 through 21, which matches the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The casts fix which slot becomes which field. A slot number here must agree with
     * sViewsWithIds or with the view's tag in the layout; otherwise the wrong view lands in the
     * field, or the cast throws at construction.
     */
    private DialogPubHeadLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the tag
        // no longer holds a binding marker.
        this.backIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbNormal.setTag(null);
        this.radioSecond.setTag(null);
        this.tvOne.setTag(null);
        this.tvOption.setTag(null);
        this.tvTime.setTag(null);
        this.optionIcon.setTag(null);
        // setRootTag links the root to this binding so DataBindingUtil can find it from the view.
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x2 forces executeBindings to apply the listener even if none was set. 0x2 & 0x3 is
     * non-zero, so the first pass assigns null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any unapplied bit, from a listener change or an invalidation, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is written before the flag and before requestRebind, so the pass that follows
        // reads the new listener. Only the flag update is guarded by the lock.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The flags are copied and zeroed under the lock. A change that arrives during binding
        // then sets fresh bits and is applied in the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x3 covers both the listener bit and the invalidation bit. For example, after
        // setClickListener alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so all seven views
        // get the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(clickListener);
            this.rbNormal.setOnClickListener(clickListener);
            this.radioSecond.setOnClickListener(clickListener);
            this.tvOne.setOnClickListener(clickListener);
            this.tvOption.setOnClickListener(clickListener);
            this.tvTime.setOnClickListener(clickListener);
            this.optionIcon.setOnClickListener(clickListener);
        }
    }
}
