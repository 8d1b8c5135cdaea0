/*
 * Shows a status placeholder built in code, with no layout file: a progress spinner centred in a
 * full frame.
 */
package com.bravatro.hanhan.common;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 加载中状态
 */
public class LodingFragment extends AbsStatusFragment {

    /**
     * Takes no arguments, so a plain new instance is enough.
     */
    public static LodingFragment newInstance() {
        return new LodingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // A clickable root consumes taps, so they do not reach the views underneath while loading
        // is shown.
        root.setClickable(true);
        root.addView(new ProgressBar(inflater.getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }
}
