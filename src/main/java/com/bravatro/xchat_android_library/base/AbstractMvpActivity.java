/*
 * Base activity that hands its lifecycle to a PresenterProxy, which owns the MVP presenter. Setup
 * callbacks call super first and then the proxy. Teardown callbacks call the proxy first and then
 * super. Presenter state is saved and restored as a nested Bundle under one key.
 */
package com.bravatro.xchat_android_library.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.bravatro.xchat_android_library.base.presenter.LogTag;
import com.bravatro.xchat_android_library.base.presenter.PresenterProxy;

public abstract class AbstractMvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends RxAppCompatActivity {

  /**
   * Created with the activity instance, before onCreate runs.
   */
  private PresenterProxy<V, P> proxy = new PresenterProxy<>(LogTag.create(AbstractMvpActivity.class));

  private final String className = AbstractMvpActivity.class.getName();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    log(className + " V onCreate...");
    log(className + " V onCreate... mProxy=" + proxy);
    log(className + " V onCreate... this=" + this.hashCode());
    if (null != savedInstanceState) {
      // Restores presenter state before proxy.onCreate, so the presenter is rebuilt with its saved
      // data.
      proxy.onRestoreInstanceState(savedInstanceState.getBundle("key_save_presenter"));
    }
    // Unchecked cast: a subclass must implement its own view type V.
    proxy.onCreate((V) this);
  }

  @Override
  protected void onDestroy() {
    proxy.onDestroy();
    super.onDestroy();
    log(className + " V onDestroy...");
  }

  @Override
  protected void onPause() {
    proxy.onPause();
    super.onPause();
    log(className + " V onPause...");
  }

  @Override
  protected void onResume() {
    super.onResume();
    log(className + " V onResume...");
    proxy.onResume();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    log(className + " V onSaveInstanceState...");
    // Stored under the same key that onCreate reads back after recreation.
    outState.putBundle("key_save_presenter", proxy.onSaveInstanceState());
  }

  @Override
  protected void onStart() {
    super.onStart();
    log(className + " V onStart...");
    proxy.onStart();
  }

  @Override
  protected void onStop() {
    proxy.onStop();
    super.onStop();
    log(className + " V onStop...");
  }

  public P getMvpPresenter() {
    return proxy.getMvpPresenter();
  }

  /**
   * Discards its argument, so every log call in this class has no output.
   */
  private void log(String s) {
  }
}
