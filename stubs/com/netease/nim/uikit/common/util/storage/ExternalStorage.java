// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: external storage check.
package com.netease.nim.uikit.common.util.storage;

import android.os.Environment;

public class ExternalStorage {
    private static final ExternalStorage INSTANCE = new ExternalStorage();

    public static ExternalStorage getInstance() {
        return INSTANCE;
    }

    public boolean checkStorageValid() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
