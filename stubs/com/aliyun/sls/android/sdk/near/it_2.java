// Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry serves: its HTTP helper, used by the app to look up the public IP on an outside host. No outside host is called here, so the lookup never answers and the app keeps "no ip".
package com.aliyun.sls.android.sdk.near;

import android.os.Handler;

public class it_2 {
    private static final it_2 INSTANCE = new it_2();

    public static it_2 bt() {
        return INSTANCE;
    }

    public void bt(String url, Handler handler) {
    }
}
