/*
 * Packs a file or a whole folder tree into one zip archive. zip opens the output stream and hands
 * the root to add, which recurses into folders and writes one entry per regular file. Any
 * IOException ends the whole job, and zip then answers null.
 */
package com.bravatro.xchat_android_library.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /** Zips a file or folder (with its sub-folders) into zipPath; the zip's path, or null on failure. */
    public static String zip(String srcPath, String zipPath) {
        File src = new File(srcPath);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            // Entry names start with the source's own name, so zipping a folder docs gives entries
            // such as docs/a.txt.
            add(out, src, src.getName());
            return zipPath;
        } catch (IOException e) {
            return null;
        }
    }

    private static void add(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            // listFiles answers null for a folder it cannot read, and that folder is skipped; an
            // empty folder gets no entry at all.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    add(out, child, name + "/" + child.getName());
                }
            }
            return;
        }
        // Each file needs its entry opened before its bytes are written and closed afterwards.
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        out.closeEntry();
    }
}
