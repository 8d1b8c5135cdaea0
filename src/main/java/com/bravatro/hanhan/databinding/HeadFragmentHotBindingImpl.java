/*
 * Connects a LinearLayout-rooted header layout to HeadFragmentHotBinding without showing bound
 * data. The list is found by resource id and the root by its tag. setVariable accepts a rooms
 * list, but executeBindings only clears the dirty flag, so no view changes on a pass.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class HeadFragmentHotBindingImpl extends HeadFragmentHotBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		// The list view is index 1; the root is index 0, so mapBindings is asked for 2.
		viewsWithIds.put(R.id.recyclerView, 1);
	}

	private long dirtyFlags = -1;
	@NonNull
	private final android.widget.LinearLayout linearLayout;

	public HeadFragmentHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
	}
	private HeadFragmentHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observable slots; nothing is registered, and onFieldChange always returns false.
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			);
		this.linearLayout = (android.widget.LinearLayout) bindings[0];
		// Only the root was located by tag, so only its tag is cleared.
		this.linearLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// One bit suffices, because no binding depends on a particular variable.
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
		// Variable id 44 is cast to a list of HomeRoom and passed to setRooms; other ids return
		// false.
		if (44 == variableId) {
			setRooms((java.util.List<com.bravatro.xchat_android_core.home.bean.HomeRoom>) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setRooms(@Nullable java.util.List<com.bravatro.xchat_android_core.home.bean.HomeRoom> Rooms) {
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
