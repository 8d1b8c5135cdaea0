// Stand-in for the float-view library com.jasonvzhao.core, which no registry serves: set-up: follows the resumed
// activity so float views are shown over it.
package com.jasonvzhao.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class FloatKit {
    public static void install(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                FloatViewManager.getInstance().attachTo(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                FloatViewManager.getInstance().detachFrom(activity);
            }
        });
    }
}
