/*
 * Shows an alert with fixed congratulation text and a single button that closes it.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.bravatro.xchat_android_core.activity.bean.LotteryInfo;

/**
 * 收到活动抽奖结果时弹出的提示框
 */
public class LotteryDialog {

    public static void start(Context context, LotteryInfo info) {
        // A null info shows nothing; otherwise its fields do not affect the text.
        if (info == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("恭喜你")
                .setMessage("获得活动抽奖奖励")
                .setPositiveButton("我知道了", null)
                .show();
    }
}
