/*
 * Wraps a ViewModelProvider scoped to one activity or fragment, using the plain no-argument
 * factory, and attaches the application to any BaseViewModel it hands out that lacks one.
 */
package com.bravatro.hanhan.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

/**
 * 取页面（Activity/Fragment）作用域内的ViewModel，BaseViewModel会绑定Application
 */
public class VmProviders {
    private final ViewModelProvider provider;

    private VmProviders(ViewModelStoreOwner owner) {
        // NewInstanceFactory builds models through their no-argument constructor, so the
        // application cannot be passed in and is attached in get instead.
        provider = new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory());
    }

    public static VmProviders of(@NonNull FragmentActivity activity) {
        return new VmProviders(activity);
    }

    public static VmProviders of(@NonNull Fragment fragment) {
        return new VmProviders(fragment);
    }

    @NonNull
    public <T extends ViewModel> T get(@NonNull Class<T> modelClass) {
        T model = provider.get(modelClass);
        // Attaches only when the model has no application yet and an app context exists; a model
        // reused from the store keeps the one it already has.
        if (model instanceof BaseViewModel && ((BaseViewModel) model).getApplication() == null
                && BasicConfig.INSTANCE.getAppContext() != null) {
            ((BaseViewModel) model).attachApplication(
                    (android.app.Application) BasicConfig.INSTANCE.getAppContext().getApplicationContext());
        }
        return model;
    }
}
