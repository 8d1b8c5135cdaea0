/*
 * Application subclass whose onCreate, after the base setup, installs a Logger adapter that
 * answers false for every level and tag, so Logger calls print nothing.
 */
package com.bravatro.xchat_android_library;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class CommonApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    // Registers a log adapter that suppresses all log output
    Logger.addLogAdapter(new AndroidLogAdapter() {
      @Override
      public boolean isLoggable(int level, String tag) {

        return false;
      }
    });

  }
}
