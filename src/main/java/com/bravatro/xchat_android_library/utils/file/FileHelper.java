/*
 * Alias for FileUtils2.getFile: the name is resolved under the app's external files dir or its
 * internal files dir.
 */
package com.bravatro.xchat_android_library.utils.file;

import android.content.Context;

import java.io.File;

public class FileHelper {

    public static File getFile(Context context, String fileName) {
        return FileUtils2.getFile(context, fileName);
    }
}
