// Stand-in for the Alibaba biometrics SDK internals (com.alibaba.security.biometrics.build), which no registry serves: told how a theme file download goes.
package com.alibaba.security.biometrics.build;

public interface IDownloadCallback {
    void onUpdate(int timestamp, int currentSize, int fileSize);

    void onSuccess(String filepath);

    void onFailure(Throwable e, String message);
}
