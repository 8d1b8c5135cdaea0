/*
 * Builds the load-failed status page in code: a vertical, centred LinearLayout with an optional
 * icon above a message, using the ids stored by newInstance; a tap on the page forwards to the
 * inherited load listener so the host can retry.
 */
package com.bravatro.hanhan.common;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

/**
 * 加载失败，点击重新加载
 */
public class ReloadFragment extends AbsStatusFragment {
    private static final String KEY_IMAGE = "image", KEY_TEXT = "text";

    public static ReloadFragment newInstance(int imageId, int stringId) {
        ReloadFragment fragment = new ReloadFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_IMAGE, imageId);
        // The text is kept as a string resource id under KEY_TEXT, not as text; 0 for either id
        // selects the defaults in onCreateView.
        args.putInt(KEY_TEXT, stringId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        int imageId = args == null ? 0 : args.getInt(KEY_IMAGE);
        int stringId = args == null ? 0 : args.getInt(KEY_TEXT);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // Only a positive id adds the ImageView, so with 0 the page holds just the text.
        if (imageId > 0) {
            ImageView icon = new ImageView(inflater.getContext());
            icon.setImageResource(imageId);
            root.addView(icon);
        }
        TextView text = new TextView(inflater.getContext());
        // Missing arguments also give 0 here, which shows network_error_reload_to_try.
        text.setText(stringId > 0 ? stringId : R.string.network_error_reload_to_try);
        root.addView(text);
        root.setOnClickListener(v -> {
            if (mLoadListener != null) {
                mLoadListener.onClick(v);
            }
        });
        return root;
    }
}
