// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface), which no registry serves: makes the facade.
package com.aliyun.aliyunface.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
