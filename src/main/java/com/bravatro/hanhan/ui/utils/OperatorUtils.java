/*
 * Maps the SIM operator code reported by TelephonyManager to the carrier numbers in the class
 * comment by exact string match against fixed code lists. Missing app context, a missing telephony
 * service, a null code or any code not listed all give 0.
 */
package com.bravatro.hanhan.ui.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

/**
 * 手机卡的运营商：1 中国移动，2 中国联通，3 中国电信，0 未知/无卡
 */
public class OperatorUtils {

    public static int getCellularOperatorType() {
        Context context = BasicConfig.INSTANCE.getAppContext();
        if (context == null) {
            return 0;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        if (operator == null) {
            return 0;
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
