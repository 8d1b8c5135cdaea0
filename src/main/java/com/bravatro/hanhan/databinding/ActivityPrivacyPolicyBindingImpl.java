/*
 * Binds the privacy policy layout by mapping twelve child ids to slots 1 to 12 and handing
 * selected slots to the base constructor. It has no variables or observables, so its binding pass
 * only clears the dirty mask.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

@SuppressWarnings("unchecked")
public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // All twelve child views are found by id; only the root at slot 0 is found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.sl_content, 3);
        sViewsWithIds.put(R.id.tv_hint0, 4);
        sViewsWithIds.put(R.id.tv_hint1, 5);
        sViewsWithIds.put(R.id.tv_hint2, 6);
        sViewsWithIds.put(R.id.tv_hint3, 7);
        sViewsWithIds.put(R.id.tv_hint4, 8);
        sViewsWithIds.put(R.id.tv_hint5, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
        sViewsWithIds.put(R.id.tv_agree, 12);
    }

    public ActivityPrivacyPolicyBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 13 slots, the root plus twelve id-mapped children.
        this(
            bindingComponent, root,
            mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

    }

    private ActivityPrivacyPolicyBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // titleText gets slot 10 (content), agreeText slot 12 (tv_agree), and contentText slot 11
        // (tv_cancel).
        super(
            bindingComponent, root, 0,
            (TextView) bindings[10],
            (ImageView) bindings[1],
            (ScrollView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[12],
            (TextView) bindings[11],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[8],
            (TextView) bindings[9]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only keeps hasPendingBindings true until the first pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only marks the binding clean, because no views take bound values.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
