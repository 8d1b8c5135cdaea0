// Stand-in for Tencent Bugly crash report and upgrade (com.tencent.bugly), not used from its registry build here: upgrade checks. There is no upgrade server here, so no upgrade is ever known: a check answers "none" (code 0, no info; a manual check shows Bugly's "latest version" toast) and getUpgradeInfo() is null.
package com.tencent.bugly.beta;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

public class Beta {
    public static UpgradeListener upgradeListener;
    private static DownloadListener downloadListener;
    private static final DownloadTask TASK = new DownloadTask();

    /**
     * The user's check: after it returns, on the main thread, Bugly's toast for a manual check that
     * finds no upgrade (the app sets no upgrade-state listener to take it over), and the app's
     * listener told "none".
     */
    public static void checkUpgrade() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast.makeText(Bugly.context, "你已经是最新版了", Toast.LENGTH_SHORT).show();
            if (upgradeListener != null) {
                upgradeListener.onUpgrade(0, null, true, false);
            }
        });
    }

    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }

    public static DownloadTask getStrategyTask() {
        return TASK;
    }

    /** With no upgrade known there is nothing to download; the task stays as it is. */
    public static DownloadTask startDownload() {
        if (downloadListener != null) {
            downloadListener.onFailed(TASK, -1, "no upgrade available");
        }
        return TASK;
    }

    public static void registerDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    public static void unregisterDownloadListener() {
        downloadListener = null;
    }
}
