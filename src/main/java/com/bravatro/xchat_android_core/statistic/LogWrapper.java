/*
 * Wraps the Aliyun SLS Log entry. The no-argument create fills in the device and user fields that
 * every event shares, and append adds more entries in a chained style. The upload in LogModel also
 * needs business_module, event_type, event_name and page_name, and callers must add those with
 * append.
 */
package com.bravatro.xchat_android_core.statistic;

import android.os.Build;

import com.aliyun.sls.android.sdk.model.Log;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.utils.DeviceUtil;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

/**
 * 日志包装
 */

public class LogWrapper extends Log {

    LogWrapper() {
        super();
    }

    @Deprecated
    public static LogWrapper create(String key, String value) {
        LogWrapper wrapper = new LogWrapper();
        return wrapper;
    }

    /**
     * Returns this so that several entries can be chained onto one wrapper.
     */
    public LogWrapper append(String key, String value) {
        PutContent(key, value);
        return this;
    }

    public static LogWrapper create() {
        LogWrapper wrapper = new LogWrapper();
        // Records the uid as a string, so LogModel's uid check passes even when the current uid is
        // 0.
        wrapper.PutContent("uid", String.valueOf(AuthModel.get().getCurrentUid()));
        wrapper.PutContent("trace_id", AuthModel.get().getTraceId());
        //0  android
        wrapper.PutContent("os", "0");
        wrapper.PutContent("os_ver", Build.VERSION.RELEASE);
        wrapper.PutContent("app_ver", BasicConfig.getLocalVersionName(BasicConfig.INSTANCE.getAppContext()));
        wrapper.PutContent("device_code", DeviceUtil.getDeviceCode(BasicConfig.INSTANCE.getAppContext()));
        // A null OAID is stored as an empty string so that the entry is always present.
        wrapper.PutContent("device_oaid", UserModel.get().getOaid() == null ? "" : UserModel.get().getOaid());
        return wrapper;
    }

}
