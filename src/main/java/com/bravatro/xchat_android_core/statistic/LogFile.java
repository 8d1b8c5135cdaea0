/*
 * Manages daily app log files in the directory given by BasicConfig. writeLog appends a line to
 * today's file and creates that file first if needed. zipLogFiles trims the directory to the seven
 * newest entries, then compresses the whole directory. Trimming depends on
 * sortLogFileByLastModified, which lists the directory and puts the newest entry first. Every
 * method is static and reads the directory again on each call.
 */
package com.bravatro.xchat_android_core.statistic;

import android.content.Context;

import androidx.annotation.Keep;

import com.orhanobut.logger.Logger;
import com.bravatro.xchat_android_library.utils.FileIOUtils;
import com.bravatro.xchat_android_library.utils.TimeUtils;
import com.bravatro.xchat_android_library.utils.ZipUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * log日志文件处理
 */
@Keep
final class LogFile {
    private static final int MAX_LOG_FILE = 7;
    private static final String PREFIXION = "erban-";
    private static final String ZIP_PREFIXION = "erban-android-log";
    private static final String SUFFIX = ".log";
    private static final String SUFFIX_ZIP = ".zip";

    /**
     * 删除超过7个的日志记录文件
     */
    static boolean deleteLogFiles() {
        // Files come newest first, so index 7 and up are the ones beyond the seventh newest. The
        // loop handles every such file that exists, so one call deletes all of them. Returns
        // false when the directory is missing, holds seven files or fewer, or none was deleted.
        File[] files = sortLogFileByLastModified();
        if (files == null) {
            return false;
        }
        if (files.length > 7) {
            boolean deleted = false;
            for (int i = 0; i < files.length; i++) {
                if (i > 6) {
                    File logfile = files[i];
                    if (logfile.exists()) {
                        boolean success = logfile.delete();
                        if(success){
                            Logger.d("删除多余7个日志记录文件成功："+logfile.getAbsolutePath());
                        }
                        deleted |= success;
                    }
                }
            }
            return deleted;
        }

        return false;
    }

    /**
     * Resolves today's file in the log directory and creates it if absent. A failed createNewFile
     * is only logged, so the returned File may still not exist and the append can then throw
     * IOException.
     */
    private static File getLogFile() throws IOException {
        File logDir = BasicConfig.INSTANCE.getAppLogDir();
        File logFile = new File(logDir, getLogStrFile());
        if(!logFile.exists()){
           boolean success = logFile.createNewFile();
           Logger.d("创建日志文件:"+logFile.getAbsolutePath()+(success?"成功":"失败"));
        }
        return logFile;
    }

    private static String getLogStrFile() {
        // One name per calendar day, so every writeLog on the same day appends to the same file.
        return PREFIXION + TimeUtils.formatToday() + SUFFIX;
    }

    private static String getLogZipStrFile() {
        return ZIP_PREFIXION + TimeUtils.formatToday() + SUFFIX_ZIP;
    }

    /**
     * 以修改时间的降序排序 index=0 表示最新 以此类推
     */
    static File[] sortLogFileByLastModified() {
        File logDir = BasicConfig.INSTANCE.getAppLogDir();
        // A null, missing or non-directory log folder yields null, which deleteLogFiles treats as
        // nothing to delete.
        if(logDir == null || !logDir.isDirectory() || !logDir.exists() ){
            return null;
        }
        // Every entry in the directory is listed and sorted, not only names with the log prefix,
        // so any other file there counts toward the seven that are kept.
        File[] sortedFiles = logDir.listFiles();
        Arrays.sort(sortedFiles, new LogFileComparator());
        return sortedFiles;
    }

    private static class LogFileComparator implements Comparator<File> {
        @Override
        public int compare(File file1, File file2) {
            // Sorts in descending order. A file modified at 2000 ms compared with one at 1000 ms
            // returns -1, so the newer file comes first; equal times return 0.
            if (file1.lastModified() > file2.lastModified()) {
                return -1;
            } else if (file1.lastModified() < file2.lastModified()) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Each call adds one line to today's file, creating the file if needed; IOException goes to
     * the caller.
     */
    static void writeLog(String log) throws IOException {
        FileIOUtils.appendLine(getLogFile(), log);
    }

    static String zipLogFiles() {
        // Trimming runs first, so only the seven newest entries are still in the directory when it
        // is compressed.
        deleteLogFiles();
        Context context = BasicConfig.INSTANCE.getAppContext();
        File zipFile = FileUtils.getAppFile(context,getLogZipStrFile());
        // Zips the whole log directory into an archive named with today's date and returns the
        // path string that ZipUtils gives back.
        String filePath =  ZipUtils.zip(BasicConfig.INSTANCE.getAppLogDir().getAbsolutePath(), zipFile.getAbsolutePath());
        return filePath;
    }
}
