/*
 * Names its API as "81010014" and exposes two static strings, key and resultType.
 */
package com.chinaums.pppay.net.bean;

import com.chinaums.pppay.net.response.BaseRequest;

/**
 * 闪付绑卡查询请求
 * 
 */

public class QuickPassBindQueryRequest extends BaseRequest {
    
    /**
     * Static, so reassigning it changes the value for every instance.
     */
    public static String key = "1";
    
    public static String resultType = "6";
    
    @Override
    public String getApiName() {
        return "81010014";
    }

}
