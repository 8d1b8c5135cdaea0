package com.chinaums.pppay.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.chinaums.pppay.PayConfig;
import com.chinaums.pppay.R;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

/**
 * 支付插件的字符串、金额、卡号和设备信息工具
 */
public final class CardStringUtils {

    /** 当前运行模式，与 PayConfig.defaultMode 比较 */
    public static String currentMode = PayConfig.defaultMode;

    /** 需要特殊处理的渠道 */
    public static String channelKey = "";

    private static String deviceModel = "";

    private static String deviceVendor = "";

    private CardStringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isTextEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static String encode(String text) {
        if (text == null) return "";
        return Base64Util.encodeBase64(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String text) {
        if (isEmpty(text)) return "";
        try {
            return new String(Base64Util.decodeBase64(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * mode 1：分转元，保留两位小数；其他：按元保留两位小数。非数字原样返回。
     */
    public static String formatAmount(String amount, int mode) {
        if (isEmpty(amount)) return "";
        try {
            BigDecimal value = new BigDecimal(amount.trim());
            if (mode == 1) {
                value = value.movePointLeft(2);
            }
            return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * 银行名超过 maxLength 个字时截断并加 "..."
     */
    public static String formatBankName(String bankName, int maxLength) {
        if (bankName == null) return "";
        return bankName.length() > maxLength ? bankName.substring(0, maxLength) + "..." : bankName;
    }

    /**
     * 卡号后四位；不足四位时为空串
     */
    public static String getCardTail(String cardNum) {
        if (cardNum == null || cardNum.length() < 4) return "";
        return cardNum.substring(cardNum.length() - 4);
    }

    public static int getBankLogo(String bankName) {
        return R.drawable.bank_logo_default;
    }

    public static void loadDeviceInfo() {
        deviceModel = Build.MODEL == null ? "" : Build.MODEL;
        deviceVendor = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return deviceModel;
    }

    public static String getDeviceVendor() {
        return deviceVendor;
    }

    /**
     * 设备信息：厂商加型号
     */
    public static String getDeviceInfo(Context context) {
        loadDeviceInfo();
        return deviceVendor + deviceModel;
    }

    public static String getNetOperator(Context context) {
        if (context == null) return "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /**
     * 屏幕分辨率，如 "1080*1920"
     */
    public static String getResolution(Context context) {
        if (context == null) return "";
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public static String getWifiSsid(Context context) {
        if (context == null) return "";
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        return ssid == null ? "" : ssid;
    }

    /**
     * "1" 有网络，"0" 无网络
     */
    public static String getNetStatus(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() ? "1" : "0";
    }

    /**
     * "wifi"、"mobile" 或无网络时的空串
     */
    public static String getNetType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) return "";
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
