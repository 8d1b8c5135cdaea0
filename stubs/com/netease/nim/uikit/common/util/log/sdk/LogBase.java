// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: log interceptor type.
package com.netease.nim.uikit.common.util.log.sdk;

public class LogBase {
    public interface LogInterceptor {
        boolean checkValidBeforeWrite();
    }
}
