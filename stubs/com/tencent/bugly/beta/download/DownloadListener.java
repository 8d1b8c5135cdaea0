// Stand-in for Tencent Bugly crash report and upgrade (com.tencent.bugly), not used from its registry build here: told about an upgrade download.
package com.tencent.bugly.beta.download;

public interface DownloadListener {
    void onReceive(DownloadTask task);

    void onCompleted(DownloadTask task);

    void onFailed(DownloadTask task, int code, String message);
}
