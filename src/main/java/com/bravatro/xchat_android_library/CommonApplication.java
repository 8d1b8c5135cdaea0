package com.bravatro.xchat_android_library;

import android.app.Application;

import com.orhanobut.logger.bt;
import com.orhanobut.logger.the_2;

public class CommonApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    // Registers a log adapter that suppresses all log output
    the_2.bt(new bt() {
      @Override
      public boolean bt(int level, String tag) {

        // Answers false for every level and tag alike, so no level or tag is let through.
        return false;
      }
    });

  }
}
