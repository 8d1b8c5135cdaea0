/*
 * Shows the empty-data status page from the fragment_no_data layout, with an optional icon and
 * message taken from the fragment arguments; tapping anywhere on the page forwards to the
 * inherited load listener so the host can reload.
 */
package com.bravatro.hanhan.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

/**
 * 无数据状态，点击重新加载
 */
public class NoDataFragment extends AbsStatusFragment {
    private static final String KEY_IMAGE = "image", KEY_TEXT = "text";

    /**
     * Keeps the values in the arguments Bundle rather than in fields, so they survive the
     * framework recreating the fragment; imageId 0 and an empty text both mean the layout's
     * defaults are used.
     */
    public static NoDataFragment newInstance(int imageId, CharSequence text) {
        NoDataFragment fragment = new NoDataFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_IMAGE, imageId);
        args.putCharSequence(KEY_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_data, container, false);
        Bundle args = getArguments();
        int imageId = args == null ? 0 : args.getInt(KEY_IMAGE);
        CharSequence text = args == null ? null : args.getCharSequence(KEY_TEXT);
        ImageView icon = view.findViewById(R.id.no_data_icon);
        // Only a positive id replaces the icon; 0, including when there are no arguments, keeps
        // whatever image the layout sets.
        if (imageId > 0) {
            icon.setImageResource(imageId);
        }
        TextView textView = view.findViewById(R.id.no_data_text);
        // A null or empty text, including missing arguments, shows the search_no_data string.
        textView.setText(TextUtils.isEmpty(text) ? getString(R.string.search_no_data) : text);
        view.setOnClickListener(v -> {
            if (mLoadListener != null) {
                mLoadListener.onClick(v);
            }
        });
        return view;
    }
}
