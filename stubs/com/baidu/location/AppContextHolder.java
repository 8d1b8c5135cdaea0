// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: the running application.
package com.baidu.location;

import android.content.Context;

public class AppContextHolder {
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
