// Stand-in for Tencent Bugly crash report and upgrade (com.tencent.bugly), not used from its registry build here: an upgrade download (status 0 = not started).
package com.tencent.bugly.beta.download;

public class DownloadTask {
    private int status;
    private long savedLength;
    private long totalLength;

    public int getStatus() {
        return status;
    }

    public long getSavedLength() {
        return savedLength;
    }

    public long getTotalLength() {
        return totalLength;
    }
}
