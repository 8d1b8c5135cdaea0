/*
 * Connects the team-list layout to FragmentTeamListBinding without observing any data. The
 * swipe-refresh view and the list are found by resource id, and the root StatusLayout by its tag.
 * setVariable accepts a click-listener variable, and executeBindings only clears the dirty flags,
 * so a pass changes no view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class FragmentTeamListBindingImpl extends FragmentTeamListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		// Index 1 is the swipe-refresh view and 2 the list, matching the casts in the private
		// constructor; index 0 is the root, so mapBindings is asked for 3.
		viewsWithIds.put(R.id.swipe_refresh, 1);
		viewsWithIds.put(R.id.recycler_view, 2);
	}

	private long dirtyFlags = -1;
	@NonNull
	private final com.bravatro.hanhan.common.widget.StatusLayout statusLayout;

	public FragmentTeamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}
	private FragmentTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observable slots: nothing is observed, so onFieldChange has no cases and always
		// returns false.
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
			);
		this.statusLayout = (com.bravatro.hanhan.common.widget.StatusLayout) bindings[0];
		this.statusLayout.setTag(null);
		// These children are found by id, not by tag, so only the root's tag is cleared.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// A single bit is enough because no view depends on a variable.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Variable id 17 goes to setClickListener and is reported as handled; other ids return
		// false.
		if (17 == variableId) {
			setClickListener((android.view.View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

}
