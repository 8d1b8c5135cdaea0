/*
 * Measures round-trip time to the host of the app's web URL by running one system ping and parsing
 * its summary line; pingLatency blocks until that process's output ends.
 */
package com.bravatro.hanhan.utils;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.UriProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PingUtil {

    /**
     * 获取网络延迟
     *
     * @return 毫秒
     */
    public static int pingLatency() {
        String ip = UriProvider.JAVA_WEB_URL;
        String pingStr = "";
        int status = 0;
        // 提取host
        String host = extractHost(ip);
        Process process = null;
        BufferedReader reader = null;
        try {
            String command = "ping -c 1 " + host;
            process = Runtime.getRuntime().exec(command);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String str;
            while ((str = reader.readLine()) != null) {
                if (str.contains("avg")) {
                    // On a line like "rtt min/avg/max/mdev = 10.5/12.8/15.0/1.1 ms", searching for
                    // '/' from index 20 lands after the min value. The text up to the next '.' is
                    // the integer part of avg, here 12.
                    int i = str.indexOf("/", 20);
                    int j = str.indexOf(".", i);
                    pingStr = str.substring(i + 1, j);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }

        // A failed command or a missing summary line leaves the result at 0.
        if (!TextUtils.isEmpty(pingStr)) {
            status = Integer.parseInt(pingStr);
        }
        return status;
    }

    /**
     * 从URL中提取HOST
     */
    public static String extractHost(String url) {
        String regex = "[^//]*?\\.(com|cn|net|org|biz|info|cc|tv)";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return matcher.group();
        }
        return "www.baidu.com";
    }
}
