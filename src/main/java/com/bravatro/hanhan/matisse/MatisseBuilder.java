/*
 * Begins a media-selection request from an Activity or a Fragment, holding each only through a
 * weak reference so the builder does not keep them alive. choose creates a SelectionBuilder bound
 * to this builder with the requested MIME types. obtainPathResult reads the selected paths back
 * from the result Intent.
 */
package com.bravatro.hanhan.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public final class MatisseBuilder {

    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    private MatisseBuilder(Activity activity) {
        // The Activity-only path wraps a null fragment, so getFragment then returns null.
        this(activity, null);
    }

    public static MatisseBuilder from(Activity activity) {
        return new MatisseBuilder(activity);
    }

    @Nullable
    Activity getActivity() {
        return activityRef.get();
    }

    @Nullable
    Fragment getFragment() {
        return fragmentRef != null ? fragmentRef.get() : null;
    }

    private MatisseBuilder(Fragment fragment) {
        // If the fragment is not attached, getActivity() yields null and the builder's getActivity
        // returns null too.
        this(fragment.getActivity(), fragment);
    }

    public static MatisseBuilder from(Fragment fragment) {
        return new MatisseBuilder(fragment);
    }

    private MatisseBuilder(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public static List<String> obtainPathResult(Intent data) {
        // Returns whatever list is stored under extra_result_selection_path, or null if the Intent
        // has no such extra.
        return data.getStringArrayListExtra("extra_result_selection_path");
    }

    public SelectionBuilder choose(Set<MimeType> mimeTypes) {
        // mediaTypeExclusive defaults to true here.
        return choose(mimeTypes, true);
    }

    public SelectionBuilder choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionBuilder(this, mimeTypes, mediaTypeExclusive);
    }

}
