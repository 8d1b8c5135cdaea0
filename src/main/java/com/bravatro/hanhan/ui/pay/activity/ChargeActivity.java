/*
 * Reuses the wallet screen unchanged under a second activity class and adds only a start helper
 * that launches it from any Context.
 */
package com.bravatro.hanhan.ui.pay.activity;

import android.content.Context;
import android.content.Intent;

import com.bravatro.hanhan.ui.wallet.activity.MyWalletActivity;

/**
 * 充值页：与我的钱包同一页面
 */
public class ChargeActivity extends MyWalletActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChargeActivity.class));
    }
}
