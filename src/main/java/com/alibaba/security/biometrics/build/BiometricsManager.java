/*
 * Starts a biometric check session. start first registers this manager with EventTracker and runs
 * a safety check. If that passes, it may prefetch theme files, applies the back-camera settings
 * and can run an emulator or real-device check, then opens either a dialog or an activity, handing
 * each this manager. Callers set the listener, params, useDialog and config before start, because
 * start reads them. Any failed check tracks two events and calls onCancel with an error code
 * instead of opening the UI.
 */
package com.alibaba.security.biometrics.build;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.security.biometrics.ALBiometricsEventListener;
import com.alibaba.security.biometrics.activity.ALBiometricsActivity;
import com.alibaba.security.biometrics.activity.ALBiometricsDialog;
import com.alibaba.security.biometrics.params.ALBiometricsKeys;
import com.alibaba.security.biometrics.params.ALBiometricsParams;
import com.alibaba.security.biometrics.theme.ALBiometricsConfig;
import com.alibaba.security.common.log.Logger;
import com.alibaba.security.common.util.NEARManager;
import com.alibaba.security.common.track.model.TrackLog;

import java.util.concurrent.ConcurrentLinkedQueue;

public class BiometricsManager implements ALBiometricsKeys {
    /**
     * 日志TAG
     */
    public static final String TAG = "ALBiometricsManager";

    public Context context;
    /**
     * Receives onCancel with the error code when a check in start fails, and tracking logs through
     * dispatchTrackLog.
     */
    public ALBiometricsEventListener eventListener;

    /**
     * 用户设置信息
     */
    public ALBiometricsParams params = new ALBiometricsParams();

    /**
     * Exposed through getExtras; withParams replaces it together with params.
     */
    public Bundle extras = new Bundle();

    public enum ManagerState {
        /*
         * 管理器已经初始化，还未开始启动检测流程
         */
        INITED,
        /*
         * 已启动检测流程，尚未结束
         */
        PROCESSING,
        /*
         * 检测流程已取消
         */
        CANCELED,
        /*
         * 检测流程已完成
         */
        PROCESS_END;
    }

    /**
     * Starts at INITED; this class never advances it itself and leaves that to callers of
     * setState.
     */
    public ManagerState state = ManagerState.INITED;

    public ALBiometricsConfig config;

    /**
     * Chooses in start between ALBiometricsDialog.show (true) and launching ALBiometricsActivity
     * (false, the default).
     */
    public boolean useDialog = false;

    public BiometricsManager(Context context) {
        this.context = context;
    }

    public void start(Context context) {
        // 注册事件回调
        EventTracker.getInstance().register(this);

        /*
         * 第0关，运行环境检测
         * 如果非法运行环境直接不启动
         */
        if (!NEARManager.isEnvironmentSafe()) {
            // Two events are tracked in order: 10000 with the navigation flag as a "1"/"0" string,
            // then 10031 with succ 0, reason -10100 and the navigation and adjust flags as 1/0
            // ints.
            Bundle bundle = new Bundle();
            bundle.putString("nav", params.stepNav ? "1" : "0");
            bundle.putString("code", "10000");
            bundle.putString("eventId", "10000");
            // 风险监测展示开始
            EventTracker.getInstance().trackEvent("10000",
                    bundle);
            bundle = new Bundle();
            bundle.putInt("succ", 0);
            bundle.putInt("reason", -10100);
            bundle.putString("code", "10031");
            bundle.putString("eventId", "10031");
            bundle.putInt("retry_tt", 0);
            bundle.putInt("time_show_nav", params.stepNav ? 1 : 0);
            bundle.putInt("time_adj_enable", params.stepAdjust ? 1 : 0);
            // 风险监测展示结束
            EventTracker.getInstance().trackEvent("10031",
                    bundle);
            // Reports the same code that was put in reason, then returns so no UI is opened.
            getEventListener().onCancel(-10100);
            return;
        } else {
            // Theme prefetch runs only when a context and a theme are set. If collectMissingFiles
            // returns entries, downloads start with up to 3 workers and start waits 150 ms before
            // going on; an interrupted sleep is only logged.
            if (getContext() != null && params.theme != null) {
                ThemeManager.getInstance().withContext(getContext());
                ConcurrentLinkedQueue queue = ThemeManager.getInstance().collectMissingFiles(params.theme);
                if (queue.size() > 0) {
                    // 启动下载任务
                    ThemeManager.getInstance().prefetchTheme(ThemeManager.themeOrange, 3);
                    try {
                        Thread.sleep(150);
                    } catch (Throwable e) {
                        Logger.logError(TAG, e);
                    }
                }
            }

        }

        // 初始化后置摄像头配置信息
        DeviceUtils.applyBackCameraConfig(params.backCameraCfg);

        // The device check runs only when showCheckDialog is false; otherwise start goes straight
        // to opening the UI.
        if (!params.showCheckDialog) {
            /*
             * 第0关，运行环境检测
             * 如果非法运行环境直接不启动
             */
            EnvironmentChecker checker;
            // The emulator and real-device checkers both receive the supportX86 flag and give
            // their own error code on failure.
            if (DeviceUtils.isEmulator()) {
                checker = new EmulatorChecker(getContext());
            } else {
                checker = new RealDeviceChecker(getContext());
            }
            // On failure the same pair of events is tracked as above, with checker.getErrorCode()
            // as reason. Events and onCancel are skipped when no listener is set, but start still
            // returns without opening the UI.
            if (!checker.check(params.supportX86)) {
                if (getEventListener() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("nav", params.stepNav ? "1" : "0");
                    bundle.putString("code", "10000");
                    bundle.putString("eventId", "10000");
                    // 风险监测展示开始
                    EventTracker.getInstance().trackEvent("10000",
                            bundle);

                    bundle = new Bundle();
                    bundle.putInt("succ", 0);
                    bundle.putInt("reason", checker.getErrorCode());
                    bundle.putString("code", "10031");
                    bundle.putString("eventId", "10031");
                    bundle.putInt("retry_tt", 0);
                    bundle.putInt("time_show_nav", params.stepNav ? 1 : 0);
                    bundle.putInt("time_adj_enable", params.stepAdjust ? 1 : 0);

                    // 风险监测展示结束
                    EventTracker.getInstance().trackEvent("10031",
                            bundle);

                    getEventListener().onCancel(checker.getErrorCode());
                }
                return;
            }
        }

        // The class name, a dot and the current time in milliseconds give each launch a distinct
        // key; only the activity path receives it.
        String recordKey = BiometricsManager.class.getName() + "." + System.currentTimeMillis();
        if (useDialog) {
            ALBiometricsDialog.show(getContext(), this);
        } else {
            ALBiometricsActivity.launch(getContext(), recordKey, this);
        }
    }

    public ManagerState getState() {
        return state;
    }

    public Context getContext() {
        return context;
    }

    public ALBiometricsEventListener getEventListener() {
        return eventListener;
    }

    public ALBiometricsParams getParams() {
        return params;
    }

    public Bundle getExtras() {
        return extras;
    }

    private void dispatchTrackLog(TrackLog trackLog) {
        getEventListener().onLogTrack(trackLog);
    }

    public void setEventListener(ALBiometricsEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setUseDialog(boolean useDialog) {
        this.useDialog = useDialog;
    }

    /**
     * Replaces both objects instead of merging them, and returns this so calls can be chained
     * before start.
     */
    public BiometricsManager withParams(Bundle extras, ALBiometricsParams params) {
        this.params = params;
        this.extras = extras;

        return this;
    }

    /**
     * 获取全局UI配置
     *
     * @return {@link ALBiometricsConfig} 全局UI配置
     */
    public ALBiometricsConfig getConfig() {
        // Builds a default config on first access when none was set, so callers never get null.
        if (config == null) {
            config = new ALBiometricsConfig.Builder().build();
        }
        return config;
    }

    /**
     * 设置全局UI配置
     *
     * @param config 全局UI配置
     */
    public void setConfig(ALBiometricsConfig config) {
        this.config = config;
    }

    /**
     * 设置当前Manager管理的实体运行状态
     *
     * @param state Manager管理的实体运行状态
     */
    public void setState(ManagerState state) {
        this.state = state;
    }

}
