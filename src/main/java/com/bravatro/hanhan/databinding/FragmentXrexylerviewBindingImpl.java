/*
 * Connects a FrameLayout-rooted layout to FragmentXrexylerviewBinding without any bound data. The
 * three children are found by resource id and only the root by its tag. A binding pass only clears
 * the dirty flag.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class FragmentXrexylerviewBindingImpl extends FragmentXrexylerviewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.swipe_refresh, 1);
		viewsWithIds.put(R.id.recycler_view, 2);
		// Indices 1 to 3 are the swipe-refresh view, the list and the time text; index 0 is the
		// root, so mapBindings is asked for 4.
		viewsWithIds.put(R.id.tv_time, 3);
	}

	private long dirtyFlags = -1;
	@NonNull
	private final android.widget.FrameLayout frameLayout;

	public FragmentXrexylerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}
	private FragmentXrexylerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observable slots, because nothing is observed.
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
			, (android.widget.TextView) bindings[3]
			);
		this.frameLayout = (android.widget.FrameLayout) bindings[0];
		// Only the root was found by tag, so only its tag is cleared.
		this.frameLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// A single bit, since there are no variables to track separately.
			dirtyFlags = 0x1L;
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
		// Reports every variable id as handled without storing the value.
		boolean variableSet = true;
		return variableSet;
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
