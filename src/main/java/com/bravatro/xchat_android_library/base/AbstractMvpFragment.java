/*
 * Each fragment callback is forwarded to one PresenterProxy, which builds the presenter on the
 * first onCreate and then relays start, resume, pause, stop and destroy. On the way up (create,
 * start, resume) super runs before the proxy. On the way down (pause, stop, destroy) the proxy
 * runs first. Presenter state goes into the fragment's saved state under "key_save_presenter" and
 * is restored before the presenter is created.
 */
package com.bravatro.xchat_android_library.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.bravatro.xchat_android_library.base.presenter.LogTag;
import com.bravatro.xchat_android_library.base.presenter.PresenterProxy;

/**
 * Fragment counterpart of AbstractMvpActivity: subclasses implement MvpView and name their
 * presenter with RequiresPresenter.
 */
public abstract class AbstractMvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends RxFragment {

  private PresenterProxy<V, P> proxy = new PresenterProxy<>(LogTag.create(AbstractMvpFragment.class));

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (null != savedInstanceState) {
      // This must run before proxy.onCreate, or the presenter's onCreatePresenter would receive
      // null instead of the saved bundle.
      proxy.onRestoreInstanceState(savedInstanceState.getBundle("key_save_presenter"));
    }
    // This cast is unchecked, so a subclass that does not implement V fails only later, when the
    // presenter uses its view.
    proxy.onCreate((V) this);
  }

  @Override
  public void onStart() {
    super.onStart();
    proxy.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();
    proxy.onResume();
  }

  @Override
  public void onPause() {
    proxy.onPause();
    super.onPause();
  }

  @Override
  public void onStop() {
    proxy.onStop();
    super.onStop();
  }

  @Override
  public void onDestroy() {
    proxy.onDestroy();
    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The proxy returns an empty bundle rather than null when there is no presenter, so putBundle
    // always stores something.
    outState.putBundle("key_save_presenter", proxy.onSaveInstanceState());
  }

  public P getMvpPresenter() {
    return proxy.getMvpPresenter();
  }
}
