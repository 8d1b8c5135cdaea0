/*
 * Base activity that inflates, through data binding, the layout named by the subclass's LayoutId
 * annotation. It exposes the binding as mBinding, then calls init so subclasses can use the
 * binding at once.
 */
package com.bravatro.hanhan.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.annotation.LayoutId;

@Deprecated
public abstract class BaseBindingActivity<V extends ViewDataBinding> extends BaseActivity implements View.OnClickListener{

    public V mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,
                this.getClass().getAnnotation(LayoutId.class).value());
        mBinding.setVariable(17,this);
        init();
    }

    /**
     * 初始化Activity
     */
    protected abstract void init();

    @Override
    public void onClick(View view) {
    }
}
