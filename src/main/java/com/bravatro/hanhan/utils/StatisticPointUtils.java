/*
 * Builds statistics records and hands them to StatisticManager for upload. The report overloads
 * fill in defaults before reaching reportEventFull: type 0 with a given duration, a given type
 * with duration "0", or type 1 with "0". reportEventWithParams takes a string event type plus
 * extra fields. reportEnterRoomError sends a separate error record through the dev log channel.
 */
package com.bravatro.hanhan.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.utils.DeviceUtil;
import com.bravatro.xchat_android_library.utils.SystemUtil;

import java.util.Map;

/**
 * 内容：阿里日志统计
 */
public class StatisticPointUtils {

    public static void reportPageDuration(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, @NonNull String pageDuration) {
        reportEventWithDuration(businessModule, pageName, eventName, 0, pageDuration);
    }

    public static void reportEventType(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, int eventType) {
        reportEventWithDuration(businessModule, pageName, eventName, eventType, "0");
    }

    public static void reportEvent(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName) {
        reportEventWithDuration(businessModule, pageName, eventName, 1, "0");
    }

    public static void reportEventWithDuration(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, int eventType, @NonNull String pageDuration) {
        reportEventFull(businessModule, pageName, eventName, eventType, pageDuration, null);
    }

    public static void reportEventFull(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, int eventType, @NonNull String pageDuration, String functionalData) {
        // Every call reaches the local log, including calls the check below drops.
        LogUtils.info("StatisticPointUtils upload businessModule %s, pageName %s, eventName %s, eventType %d, pageDuration %s", businessModule, pageName, eventName, eventType, pageDuration);
        // Records with an empty module or page name are dropped silently; event name and duration
        // are sent as given.
        if (!TextUtils.isEmpty(businessModule) && !TextUtils.isEmpty(pageName)) {
            LogWrapper logWrapper = LogWrapper.create()
                    .append("business_module", businessModule)
                    .append("event_type", String.valueOf(eventType))
                    .append("event_name", eventName)
                    .append("page_name", pageName)
                    .append("page_duration", pageDuration);
            // functional_data is added only when non-empty; reportEventWithDuration always passes
            // null, so only direct callers of this method can set it.
            if (!TextUtils.isEmpty(functionalData)) {
                logWrapper.append("event_name", eventName)
                        .append("functional_data", functionalData);
            }
            StatisticManager.Instance().sendAliyunLog(logWrapper);
        }
    }

    /**
     * Uses the same gate and base fields as reportEventFull, but takes the event type as a string,
     * appends every params entry after the base fields, and has no functional_data.
     */
    public static void reportEventWithParams(@NonNull String businessModule, @NonNull String pageName, @NonNull String eventName, @NonNull String eventType, @NonNull String pageDuration, @NonNull Map<String,String> params) {
        LogUtils.info("StatisticPointUtils upload businessModule %s, pageName %s, eventName %s, eventType %s, pageDuration %s", businessModule, pageName, eventName, eventType, pageDuration);
        if (!TextUtils.isEmpty(businessModule) && !TextUtils.isEmpty(pageName)) {
            LogWrapper logWrapper = LogWrapper.create()
                    .append("business_module", businessModule)
                    .append("event_type", eventType)
                    .append("event_name", eventName)
                    .append("page_name", pageName)
                    .append("page_duration", pageDuration);
            // Entries are appended in the map's iteration order.
            for(Map.Entry<String, String> entry : params.entrySet()) {
                logWrapper.append(entry.getKey(), entry.getValue());
            }
            StatisticManager.Instance().sendAliyunLog(logWrapper);
        }
    }

    /**
     * 上报进房错误
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param message   错误信息
     * @param ip        服务地址，仅错误码为 "1" 时上报
     */
    public static void reportEnterRoomError(@NonNull Context context, @NonNull String errorCode, @NonNull String message, @NonNull String ip) {
        // Both errorCode and message must be non-empty. The message is wrapped as {"des":
        // message}, and uid, device ID, model and network type go into a separate info object;
        // each object is serialised into its own string field.
        if (!TextUtils.isEmpty(errorCode) && !TextUtils.isEmpty(message)) {
            // Any exception while building or sending is swallowed, so the record is simply not
            // sent.
            try {
                JSONObject msgJson = new JSONObject();
                msgJson.put("des", message);

                JSONObject infoJson = new JSONObject();
                infoJson.put("uid", AuthModel.get().getCurrentUid());
                infoJson.put("deviceId", DeviceUtil.getDeviceId(context));
                infoJson.put("model", SystemUtil.getModel());
                infoJson.put("netType", String.valueOf(SystemUtil.getNetworkType(context)));

                LogWrapper logWrapper = LogWrapper.create()
                        .append("__topic__", "enter_room_error")
                        .append("et", errorCode)
                        .append("message", msgJson.toJSONString())
                        .append("info", infoJson.toJSONString());
                // 仅错误码为 1 时添加此字段
                if (errorCode.equals("1")) {
                    logWrapper.append("server_url", ip);
                }
                StatisticManager.Instance().sendDevALiYunLog(logWrapper);
            } catch (Exception ignored) {

            }
        }
    }

    @Deprecated
    public static void reportLegacyEvent(String businessModule, String pageName, String eventName, String value) {

    }
}
