/*
 * Base for status placeholder fragments; it holds a click listener set by the host for subclasses
 * to use.
 */
package com.bravatro.hanhan.common;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 页面状态（加载中、无数据、网络错误、重新加载）占位Fragment的基类
 */
public abstract class AbsStatusFragment extends Fragment {
    protected View.OnClickListener mLoadListener;

    public void setLoadListener(View.OnClickListener listener) {
        mLoadListener = listener;
    }
}
