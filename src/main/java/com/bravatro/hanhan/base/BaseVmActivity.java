/*
 * Sets up a data-bound activity: onCreate inflates the layout named by the class's LayoutId
 * annotation, creates the view model through creatModel, hands the activity and model to the
 * binding, then runs init. Each lifecycle callback is forwarded to the view model after the
 * superclass runs, which drives BaseViewModel's lifecycle bindings.
 */
package com.bravatro.hanhan.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.annotation.LayoutId;

abstract public class BaseVmActivity<V extends ViewDataBinding,VM extends BaseViewModel> extends BaseActivity {
    public V mBinding;
    public VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass must carry a LayoutId annotation; without it getAnnotation returns null and
        // this throws NullPointerException.
        mBinding = DataBindingUtil.setContentView(this, ((LayoutId) getClass().getAnnotation(LayoutId.class)).value());
        // creatModel may return null; lifecycle forwarding then skips the model.
        viewModel = creatModel();
        if (viewModel!=null){
            viewModel.onCreate();
        }
        // binding variable ids for the click handler and the view model
        mBinding.setVariable(17, this);
        mBinding.setVariable(86, viewModel);
        // init runs last, so the binding and view model are ready when it runs.
        init();
    }

    protected V getBinding () {
        // setContentView runs again only if onCreate has not bound yet, since a second call would
        // replace the content.
        if (mBinding==null){
            mBinding = DataBindingUtil.setContentView(this, ((LayoutId) getClass().getAnnotation(LayoutId.class)).value());
        }
        return mBinding;
    }

    /**
     * 用Model的话要覆写此方法
     */
    protected abstract VM creatModel();

    /**
     *  所有要的初始化事情，如监听，都在这里面做，
     */
    protected abstract void init();


    protected VM getViewModel() {
        // A model created lazily here has not received onCreate, so its lifecycle bindings start
        // from whichever callback comes next.
        if (viewModel==null){
            viewModel = creatModel();
        }
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel!=null){

            viewModel.onDestroy();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (viewModel!=null){
            viewModel.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel!=null){
            viewModel.onResume();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (viewModel!=null){
            viewModel.onStart();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (viewModel!=null){
            viewModel.onStop();
        }
    }

    @Override
    public void onClick(View v) {}

    /**
     * Hook for activities shown as a dialog, run when that dialog is dismissed; does nothing here.
     */
    protected void onDismissDialog() {}


    protected void start(Class clzz){
        // Starts the given class with a plain explicit intent and no extras.
        startActivity(new Intent(this, clzz));
    }

}
