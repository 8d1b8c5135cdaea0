/*
 * appendLine forwards the same file and text to FileUtils.appendLine.
 */
package com.bravatro.xchat_android_library.utils;

import java.io.File;

public class FileIOUtils {

    public static void appendLine(File file, String text) {
        FileUtils.appendLine(file, text);
    }
}
