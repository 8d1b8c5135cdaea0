/*
 * Inflates the layout named by the subclass's @LayoutId through DataBinding, keeps the binding in
 * mBinding and calls init once the view exists.
 */
package com.bravatro.hanhan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * DataBinding 的底部弹出DialogFragment：布局由@LayoutId给出，视图创建后调用init()
 */
public abstract class BaseBindingBottomSheetDialogFragment<V extends ViewDataBinding> extends BottomSheetDialogFragment {
    /**
     * Null until onCreateView runs.
     */
    public V mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The annotation is read from the runtime class, so each concrete subclass must carry
        // @LayoutId; without it getAnnotation returns null and inflation fails with
        // NullPointerException.
        mBinding = DataBindingUtil.inflate(inflater, getClass().getAnnotation(LayoutId.class).value(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, so init can use mBinding and its views.
        init();
    }

    /**
     * 初始化控件与数据
     */
    protected abstract void init();
}
