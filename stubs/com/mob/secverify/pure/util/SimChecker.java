// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: the SIM's operator: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 another, -1 no SIM.
package com.mob.secverify.pure.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.mob.MobSDK;

public class SimChecker {
    public static int getOperatorType() {
        Context context = MobSDK.getContext();
        TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return -1;
        }
        String op = String.valueOf(tm.getSimOperator());
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return 1;
            case "46001": case "46006": case "46009":
                return 2;
            case "46003": case "46005": case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
