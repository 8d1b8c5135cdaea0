/*
 * Gives the app one shared entry point for analytics and logging. Callers reach the single
 * instance through Instance(). Each method hands its arguments to one of two collaborators built
 * once in the constructor: a StatisticModel for event, page and activity-lifecycle calls, and a
 * LogModel for local log files and remote log sending. Overloads that take the Event enum pass its
 * string name on, and overloads without a Context supply the application context from BasicConfig.
 * uploadLog2QiNiu chains several steps itself: it zips the logs, uploads the archive through
 * FileModel, then deletes a local file.
 */
package com.bravatro.xchat_android_core.statistic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.orhanobut.logger.Logger;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.statistic.protocol.StatisticsProtocol;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.Map;

/**
 * 统计和日志管理
 */
@Keep
public class StatisticManager {

    private static final String TAG = "erban_log";
    /**
     * Declared volatile so that the double-checked locking in Instance() never lets another thread
     * see a reference to a partly constructed manager.
     */
    private static volatile StatisticManager mInstance;
    private final StatisticModel mStatisticModel;
    private final LogModel mLogModel;

    private StatisticManager() {
        mStatisticModel = new StatisticModel();
        mLogModel = new LogModel();
    }

    /**
     * Creates the singleton lazily. The first null check without a lock keeps later calls
     * lock-free, and the second check inside the lock stops two threads that both saw null from
     * building two managers.
     */
    public static StatisticManager Instance() {
        if (mInstance == null) {
            synchronized (StatisticManager.class) {
                if (mInstance == null) {
                    mInstance = new StatisticManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 删除日志
     */
    public Single<Boolean> deleteLogFiles() {
        return mLogModel.deleteLogFiles();
    }

    /**
     * 记录日志到文件
     *
     * @param logLine 日志信息
     */
    public void logToLocalFile(String logLine) {
        mLogModel.logToLocalFile(logLine);
    }

//=============================================================================

    /**
     * 自定义事件
     */
    public void onEvent(Context context, StatisticsProtocol.Event eventName, String subtype, Map<String, String> topic) {
        // Passes eventName.getName(), the enum's string, so the model gets the same string form as
        // the String-based onEvent overloads below; a null eventName throws NullPointerException
        // here.
        mStatisticModel.onEvent(context, eventName.getName(), subtype, topic);
    }

    /**
     * 自定义耗时的事件结束
     */
    public void onEventEnd(Context context, StatisticsProtocol.Event eventName, String subtype, Map<String, String> topic) {
        mStatisticModel.onEventEnd(context, eventName.getName(), subtype, topic);
    }

    /**
     * 自定义耗时的事件开始
     */
    public void onEventStart(Context context, StatisticsProtocol.Event eventName, String subtype) {
        mStatisticModel.onEventStart(context, eventName.getName(), subtype);
    }

    /**
     * 监控页面结束
     *
     * @param pageName 监控的具体页面名称，同onPageStart
     */
    public void onPageEnd(Context context, String pageName) {
        mStatisticModel.onPageEnd(context, pageName);
    }

    /**
     * 监控页面起始
     *
     * @param pageName 监控的具体页面名称，如首页
     */
    public void onPageStart(Context context, String pageName) {
        mStatisticModel.onPageStart(context, pageName);
    }

    public void onPause(Activity activity) {
        mStatisticModel.onPause(activity);
    }

    public void onResume(Activity activity) {
        mStatisticModel.onResume(activity);
    }

    /**
     * 阿里云用户日志
     *
     * @param logWrapper 上报的日志实体
     */
    public void sendAliyunLog(LogWrapper logWrapper) {
        mLogModel.sendAliyunLog(logWrapper);
    }

    /**
     * 阿里云上报开发开发BUG提交的日志
     *
     * @param logWrapper 日志
     */
    public void sendDevALiYunLog(LogWrapper logWrapper) {
        mLogModel.sendDevALiYunLog(logWrapper);
    }

    /**
     * 根据Log的最后一次修改时间进行排序
     */
    public void sortLogFileByLastModified() {
        mLogModel.sortLogFileByLastModified();
    }

    /**
     * 上传日志文件到七牛
     */
    @SuppressLint("CheckResult")
    public void uploadLog2QiNiu() {
        // The zipped path is filtered, so an empty path or a path with no file gives an empty
        // result. toSingle then fails with NoSuchElementException, which reaches the error
        // consumer and is only printed, and no upload is attempted.
        mLogModel.zipLogFiles()
                .filter((Predicate<String>) filePath -> !TextUtils.isEmpty(filePath) && new File(filePath).exists())
                .toSingle()
                .flatMap((Function) ((Function<String, SingleSource>) filePath -> FileModel.get().uploadFile(filePath)))
                .subscribe((Consumer<String>) uploadFilePath -> {
                    Logger.i("上传七牛日志成功回调：" + uploadFilePath);
                    // The value emitted by uploadFile is used as a local path. The file there is
                    // deleted only if it exists, and a failed delete produces no log.
                    File localFile = new File(uploadFilePath);
                    if (localFile.exists() && localFile.delete()) {
                        Logger.e("删除上传日志本地文件成功!");
                    }
                }, (Consumer<Throwable>) Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    public void sendStatisticToService(Map<String, String> params) {
    }

    //=============================================================================

    /**
     * 自定义事件
     */
    public void onEvent(String eventName, String subtype) {
        // Uses the application context from BasicConfig and a null topic map, so callers without a
        // Context can still record an event.
        mStatisticModel.onEvent(BasicConfig.INSTANCE.getAppContext(), eventName, subtype, null);
    }

    public void onEvent(String eventName, String subtype, Map<String, String> topic) {
        mStatisticModel.onEvent(BasicConfig.INSTANCE.getAppContext(), eventName, subtype, topic);
    }

    /**
     * Unlike the other overloads, this one has no subtype and takes Object map values, and it
     * forwards to the model's three-argument onEvent.
     */
    public void onEvent(Context applicationContext, String s, Map<String, Object> stringStringMap) {
        mStatisticModel.onEvent(applicationContext, s, stringStringMap);
    }
}
