/*
 * Initialises a NimLog logger with the given directory and level and the name "test". It passes an
 * interceptor that the logger can consult before writing, which answers with ExternalStorage's
 * storage-validity check.
 */
package com.bravatro.xchat_android_core.utils;

import com.netease.nim.uikit.common.util.log.sdk.LogBase;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.NimLog;
import com.netease.nim.uikit.common.util.storage.ExternalStorage;

public class TestLog extends NimLog {
    public static void init(String directory, int level) {
        initDateNLog(
                null, directory, "test", level, 0, 0,
                true, new LogBase.LogInterceptor() {
                    @Override
                    public boolean checkValidBeforeWrite() {
                        //写日志前检查外部存储是否可用
                        return ExternalStorage.getInstance().checkStorageValid();
                    }
                }
        );
    }
    private static final String LOG_FILE_NAME_PREFIX = "test";
}
