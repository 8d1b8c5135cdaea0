/*
 * Binds the fragment's recycler view: the constructor finds R.id.recycler_view in the source view
 * and assigns it to mRecyclerView. unbind clears that field and drops the fragment reference.
 */
package com.bravatro.hanhan.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class PersonalHomepageVoiceListFragment_ViewBinding implements Unbinder {
    private PersonalHomepageVoiceListFragment fragment;

    @UiThread
    public PersonalHomepageVoiceListFragment_ViewBinding(PersonalHomepageVoiceListFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalHomepageVoiceListFragment fragment = this.fragment;
        // Because the fragment reference is nulled below, a second unbind throws instead of
        // clearing the field twice.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.mRecyclerView = null;
    }
}
