/*
 * Checks for root in two ways. isRootedByFile looks for an su binary in a fixed list of system
 * directories. isRootedByShell runs which to locate su through execCommand, which starts a command
 * and collects its standard-output lines.
 */
package com.bravatro.hanhan.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

/**
 * 手机root权限检测
 */
public class RootUtil {

    /**
     * 检测手机是否已root
     *
     * @return root true or false
     */
    public static boolean isRootedByFile() {

        String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/",
                "/vendor/bin/"};

        try {
            // One directory holding su is enough; an exception while probing is printed and the
            // result is false.
            for (String path : paths) {
                File file = new File(path + "su");
                if (file.exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Root Utils(检查是否有SU权限)
     *
     * @return root true or false
     */
    public static boolean isRootedByShell() {
        // execCommand returns null only when the process cannot start. Only a launched command
        // with non-empty output counts as rooted here.
        ArrayList<String> result = execCommand(new String[]{"/system/xbin/which", "su"});
        return result != null && !result.isEmpty();
    }

    /**
     * 执行命令并且输出结果
     */
    public static ArrayList<String> execCommand(String[] command) {

        ArrayList<String> strResult = new ArrayList<String>();

        Process process = null;

        try {
            // A start failure is the only case that returns null.
            process = Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            return null;
        }

        // Only standard output is read, never the error stream. The stdin writer is never written
        // to and is closed along with the reader, and the process is destroyed whether or not
        // reading succeeded.
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));


        BufferedReader reader = new BufferedReader(new InputStreamReader(
                process.getInputStream()));
        try {
            String line;
            // A read error keeps the lines collected so far, and the list is still returned.
            while ((line = reader.readLine()) != null) {
                strResult.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                writer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            process.destroy();
        }
        return strResult;
    }
}
