// Stand-in for the SandPay cashier library (com.pay.paytypelibrary), which no registry serves: the cashier cannot be opened here, so it hands nothing back and the order stays unpaid.
package com.pay.paytypelibrary;

import android.content.Context;
import android.util.Log;

public class PayUtil {
    public static void CashierPay(Context context, String order) {
        Log.w("PayUtil", "SandPay cashier is not available; the order stays unpaid");
    }
}
