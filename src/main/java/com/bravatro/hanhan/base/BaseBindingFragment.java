/*
 * Fragment base that inflates, with data binding, the layout named by the subclass's LayoutId
 * annotation. It can add itself as a panel to a given container and remove itself again.
 */
package com.bravatro.hanhan.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.bravatro.xchat_android_library.annotation.LayoutId;

/**
 * desc   : DataBinding BaseFragment
 */
public abstract class BaseBindingFragment<V extends ViewDataBinding> extends BaseFragment {
    public V mBinding;


    @Override
    public int getRootLayoutId() {
        return this.getClass().getAnnotation(LayoutId.class).value();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot set to false, because the fragment manager adds the returned
        // view to the container itself.
        View view = inflater.inflate(this.getClass().getAnnotation(LayoutId.class).value(),container,false);
        mBinding = DataBindingUtil.bind(view);
        return mBinding.getRoot();
    }

    /**
     * 以面板形式加到界面的容器中
     */
    public void show(Context context, int containerId) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(containerId, this)
                .commitAllowingStateLoss();
    }

    public void dismiss() {
        // Does nothing unless the fragment is attached. commitAllowingStateLoss lets the removal
        // go ahead even after state is saved, but the change can be lost if the activity is
        // restored.
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onFindViews() {

    }

    @Override
    public void onSetListener() {

    }
}
