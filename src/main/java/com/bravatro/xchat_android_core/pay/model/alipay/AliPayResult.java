/*
 * Wraps the raw result map produced by Alipay's payV2 (see AliPayModel) into three fields:
 * resultStatus, memo and a parsed result object. The string constants are the known resultStatus
 * codes. The static table maps each code to a message for the user.
 */
package com.bravatro.xchat_android_core.pay.model.alipay;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class AliPayResult {

    public static final String ALI_PAY_SUCCESS = "9000";
    public static final String ALI_PAY_ONGOING = "8000";
    public static final String ALI_PAY_FAIL = "4000";
    public static final String ALI_PAY_REPEAT_REQUEST = "5000";
    public static final String ALI_PAY_CANCEL = "6001";
    public static final String ALI_PAY_NETWORK_ERROR = "6002";
    public static final String ALI_PAY_RESULT_UNKNOWN = "6004";


    private String resultStatus;
    private AliPayResponseResult result;
    private String memo;

    /**
     * Public, static and mutable. A lookup with a status missing from the table returns null, so
     * callers need a fallback message.
     */
    public static Map<String, String> resultStatusMap;

    static {
        resultStatusMap = new HashMap<>();
        resultStatusMap.put(ALI_PAY_SUCCESS,"充值成功");
        resultStatusMap.put(ALI_PAY_ONGOING,"正在处理中，充值结果未知（有可能已经成功），请联系客服");
        resultStatusMap.put(ALI_PAY_FAIL,"充值失败");
        resultStatusMap.put(ALI_PAY_REPEAT_REQUEST,"重复请求");
        resultStatusMap.put(ALI_PAY_CANCEL,"充值取消");
        resultStatusMap.put(ALI_PAY_NETWORK_ERROR,"网络连接出错");
        resultStatusMap.put(ALI_PAY_RESULT_UNKNOWN,"充值结果未知（有可能已经成功），请联系客服");
    }


    /**
     * With a null map all three fields stay null. Keys other than resultStatus, result and memo
     * are ignored.
     */
    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                // The result value is a JSON string that fastjson parses into
                // AliPayResponseResult.
                result = JSON.parseObject(rawResult.get(key), AliPayResponseResult.class);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getMemo() {
        return memo;
    }

    public AliPayResponseResult getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Debug form showing all three fields, for example
        // resultStatus={9000};memo={...};result={...}.
        return "resultStatus={" + resultStatus + "};memo={"
                + memo + "};result={" + result + "}";
    }
}
