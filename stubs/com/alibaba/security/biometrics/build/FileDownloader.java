// Stand-in for the Alibaba biometrics SDK internals (com.alibaba.security.biometrics.build), which no registry serves: theme files: a file counts as complete when it exists with the expected size (any size when -1). Theme files come from the vendor's hosts, which are not called here, so a download fails.
package com.alibaba.security.biometrics.build;

import android.content.Context;

import java.io.File;

public class FileDownloader {
    public static final int STATE_NONE = 0;
    public static final int STATE_COMPLETE = 2;

    public FileDownloader(Context context) {
    }

    public static int getFileState(String filepath, int size) {
        File file = new File(filepath);
        return file.isFile() && (size < 0 || file.length() == size) ? STATE_COMPLETE : STATE_NONE;
    }

    public void download(String url, String filepath, int size, String tag, IDownloadCallback callback) {
        if (callback != null) {
            callback.onFailure(new UnsupportedOperationException("theme downloads are not available"), url);
        }
    }
}
