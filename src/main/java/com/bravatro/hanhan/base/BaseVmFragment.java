/*
 * Gives a data-binding fragment a view model that is created once when the view is created, bound
 * into the layout together with the fragment, and told about the fragment's start, resume, pause,
 * stop and destroy callbacks. In each callback the superclass runs first, then the model.
 * Subclasses supply the model through creatModel.
 */
package com.bravatro.hanhan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding + ViewModel 的Fragment：布局由@LayoutId给出，绑定变量17为本页面（点击），86为ViewModel
 */
public abstract class BaseVmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<V>
        implements View.OnClickListener {
    /**
     * Stays null until onCreateView or getViewModel runs, and each lifecycle forwarder skips the
     * model while it is null.
     */
    public VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The setVariable calls below dereference mBinding, so this superclass call must have
        // filled it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mView = view;
        viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onCreate();
        }
        mBinding.setVariable(17, this);
        mBinding.setVariable(86, viewModel);
        // Lets LiveData used in the layout expressions update while the fragment is active.
        mBinding.setLifecycleOwner(this);
        return view;
    }

    /**
     * 用Model的话要覆写此方法
     */
    protected abstract VM creatModel();

    /**
     * Calls creatModel only while no model is held, so it returns the same instance on later
     * calls; a null result means creatModel is tried again next time.
     */
    protected VM getViewModel() {
        if (viewModel == null) {
            viewModel = creatModel();
        }
        return viewModel;
    }

    protected V getBinding() {
        return mBinding;
    }

    /**
     * Empty default, so a subclass overrides only the clicks it handles.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }
}
