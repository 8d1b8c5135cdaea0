// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: file helpers.
package com.netease.nim.uikit.common.util.file;

public class FileUtil {
    public static String getFileNameFromPath(String filePath) {
        if (filePath == null) {
            return null;
        }
        int i = filePath.lastIndexOf('/');
        return i < 0 ? filePath : filePath.substring(i + 1);
    }
}
