/*
 * Builds the network-error status page in code as a single centred TextView; tapping it forwards
 * to the load listener inherited from AbsStatusFragment.
 */
package com.bravatro.hanhan.common;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

/**
 * 网络错误，点击重新加载
 */
public class NetworkErrorFragment extends AbsStatusFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(R.string.str_network_not_capable);
        text.setOnClickListener(v -> {
            // Read at tap time, so a listener set after the view exists still gets the tap; with
            // none set, the tap does nothing.
            if (mLoadListener != null) {
                mLoadListener.onClick(v);
            }
        });
        return text;
    }
}
