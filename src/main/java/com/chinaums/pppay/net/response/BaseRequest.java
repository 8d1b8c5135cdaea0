/*
 * Base for API request bodies that Gson serializes from their public non-transient fields,
 * including those declared in subclasses. The constructor calls the device and source-info helpers
 * and stores the network type. toJson serializes the object and caches the result in jsonBody.
 * buildRiskJson separately builds a flat JSON object of device and environment values for the
 * caller's IP.
 */
package com.chinaums.pppay.net.response;

import com.chinaums.pppay.R;
import com.chinaums.pppay.app.AppContextHolder;
import com.chinaums.pppay.app.AppConfig;
import com.chinaums.pppay.app.AppSourceInfo;
import com.chinaums.pppay.app.DeviceIdentifiers;
import com.chinaums.pppay.util.CardStringUtils;
import com.chinaums.pppay.util.SecurityUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequest {

    /**
     * transient keeps the cached body out of the JSON that toJson produces.
     */
    public transient String jsonBody;

    /**
     * Evaluated for each new instance when it is constructed.
     */
    public String appChannel = AppConfig.getAppChannel();

    public String requestId;

    public String version = "3.0.7";
    public String netType;

    public abstract String getApiName();

    /**
     * One static Gson shared by all requests; Gson skips static fields, so it never appears in a
     * body.
     */
    private static Gson gson = new Gson();

    /**
     * The getters called here return values that are discarded; only netType is stored.
     */
    public BaseRequest() {
        DeviceIdentifiers.getImei();
        AppSourceInfo.initSourceInfo();
        AppSourceInfo.refreshSourceInfo();
        AppSourceInfo.getSourceLocation();
        CardStringUtils.loadDeviceInfo();
        netType = CardStringUtils.getNetType(AppContextHolder.getContext());
    }

    /**
     * Every value is a String, including the root and Xposed checks, which become "true" or
     * "false".
     */
    public String buildRiskJson(String ipAddress) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("imei", DeviceIdentifiers.getImei());
        params.put("imsi", DeviceIdentifiers.getImsi());
        params.put("wifimac", DeviceIdentifiers.getWifiMac());
        params.put("ip", ipAddress);
        params.put("riskDevModel", CardStringUtils.getDeviceModel());
        params.put("riskDevVerdor", CardStringUtils.getDeviceVendor());
        params.put("riskNetOperator", CardStringUtils.getNetOperator(AppContextHolder.getContext()));
        params.put("riskResolution", CardStringUtils.getResolution(AppContextHolder.getContext()));
        // Android reports a connected SSID wrapped in double quotes, so "\"MyNet\"" is sent as
        // MyNet.
        params.put("riskWifiSsid", CardStringUtils.getWifiSsid(AppContextHolder.getContext()).replace("\"", ""));

        params.put("riskNetStatus", CardStringUtils.getNetStatus(AppContextHolder.getContext()));
        //--- android device info -----------------
        params.put("sourceLocation", AppSourceInfo.getSourceLocation());

        params.put("rooted", SecurityUtils.isRooted() ? "true":"false");
        params.put("xposedDetected", SecurityUtils.isXposedDetected(AppContextHolder.getContext()) ? "true":"false");

        // The map is a HashMap, so key order in the JSON is not fixed.
        return gson.toJson(params);
    }

    public String toJson() {
        // Gson uses the runtime class, so subclass fields are serialized; the same string is also
        // stored in jsonBody.
        return jsonBody = gson.toJson(this);
    }

    /**
     * String resource ids for network errors; the default is just the "connect internet" message.
     */
    public int[] getNetErrorIds(){
        return new int[]{R.string.connect_internet};
    }

    public boolean isNetworkRequired() {
        return true;
    }
}
