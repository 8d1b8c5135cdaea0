/*
 * Describes one actionable system message and converts it to and from a flat map. convertToMap
 * stores params as a JSON string, and convertMapToObject parses it back, so the two methods must
 * use the same keys.
 */
package com.bravatro.xchat_android_core.msg.sys;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
public class ErbanSysMsgInfo implements Serializable {

    public static final int STATE_UNTREATED = 1; // 未处理
    public static final int STATE_AGREE = 2; // 同意
    public static final int STATE_REFUSED = 3; // 拒绝
    public static final int STATE_OUT_DATE = 4; // 过期

    public static final int FAMILY_HAS_JOINED = 70002; // 家族已成员
    public static final int FAMILY_HAS_REJECTED = 7003; // 家族已拒绝
    public static final int MSG_HAS_EXPIRED = 7005; //申请消息过期
    private String url; // 操作的接口URL
    private int state; // 消息状态. 1: 未处理, 2:已同意, 3: 已拒绝, 4: 已过期
    private int routerType; // 路由类型
    private int routerValue; // 路由值
    private Map<String, String> params; // 需要到用户操作后上传的参数(根据URL的需要)
    private String layout; // layout内容, json format of ErbanSysMsgLayout

    /**
     * Writes six fixed keys. state and the two router fields are stored boxed as Integer, which
     * the casts in convertMapToObject depend on.
     */
    public static Map<String, Object> convertToMap(ErbanSysMsgInfo msgInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", msgInfo.getUrl());
        map.put("state", msgInfo.getState());
        map.put("routerType", msgInfo.getRouterType());
        map.put("routerValue", msgInfo.getRouterValue());
        map.put("layout", msgInfo.getLayout());
        map.put("params", new Gson().toJson(msgInfo.getParams()));
        return map;
    }

    /**
     * A null map gives an object with every field at its default. state, routerType and
     * routerValue must be present as Integer values: a missing one fails on unboxing, and any
     * other number type fails the cast.
     */
    public static ErbanSysMsgInfo convertMapToObject(Map<String, Object> map) {
        ErbanSysMsgInfo object = new ErbanSysMsgInfo();
        if (map != null) {
            // Any non-null url value is turned into its string form, unlike layout, which must
            // already be a String.
            object.setUrl(map.get("url") == null ? null : String.valueOf(map.get("url")));
            object.setState((Integer) map.get("state"));
            object.setRouterType((Integer) map.get("routerType"));
            object.setRouterValue((Integer) map.get("routerValue"));
            object.setLayout((String) map.get("layout"));
            Gson gson = new Gson();
            String paramsJson = (String) map.get("params");
            Map<String,String> paramsMap = gson.fromJson(paramsJson, new TypeToken<Map<String, String>>() {}.getType());
            object.setParams(paramsMap);
        }
        return object;
    }
}
