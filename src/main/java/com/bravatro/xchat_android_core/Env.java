/*
 * Holds the app's environment (Debug, Beta, Release or DebugOnly) as static state that initEnv
 * sets and the getters read; getCurrentEnv throws until initEnv has run. initEnv picks between a
 * given name and an integer code stored in CommonSettings, persisting the choice through
 * changeEnv.
 */
package com.bravatro.xchat_android_core;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.prefs.CommonSettings;

import java.util.Arrays;
import java.util.List;

public class Env {

    /**
     * True only when the chosen environment is Debug or DebugOnly.
     */
    private static boolean mDebug;

    /**
     * Copies initEnv's bEnableDebug flag, whatever the environment.
     */
    private static boolean mRealDebug;

    private static List<EnvType> mDebugEnvList = Arrays.asList(EnvType.Debug, EnvType.DebugOnly);

    public static final String KEY_ENVIRONMENT = "environment";

    private static EnvType mEnvType;

    private Env() {

    }

    public static void changeEnv(EnvType envType) {
        // Only stores the code; mEnvType is unchanged until a later initEnv reads it back.
        CommonSettings.getInstance(BasicConfig.INSTANCE.getAppContext()).putInt(Env.KEY_ENVIRONMENT, envType.code);
    }

    private static String firstChar2Up(String str) {
        // Null or empty input yields null; "beta" becomes "Beta".
        if (str == null || str.length() < 1) return null;

        String first = str.substring(0, 1);
        String tail = str.substring(1);
        return first.toUpperCase() + tail;
    }

    /**
     * 获取当前的环境
     */
    public static EnvType getCurrentEnv() {
        if (mEnvType == null) {
            throw new RuntimeException("请先初始化环境");
        }
        return mEnvType;
    }

    /**
     * 初始化环境
     *
     * @param currentEnv 环境名称
     */
    public static void initEnv(String currentEnv, boolean bEnableDebug) {
        if (currentEnv == null || currentEnv.isEmpty())
            throw new RuntimeException("请输入正确的环境");

        int localEnvValue = CommonSettings.getInstance(BasicConfig.INSTANCE.getAppContext()).getInt(KEY_ENVIRONMENT);
        EnvType envType;
        // A stored code wins only when debug is enabled: name "beta" with stored 0 gives Debug if
        // enabled, else Beta, and 1 is stored.
        if (localEnvValue == -1 || !bEnableDebug) {
            envType = EnvType.create(currentEnv);
            if (envType == null) {
                envType = EnvType.Release;
            }
            changeEnv(envType);
        } else {
            // An unknown stored code makes create return null, which the next check rejects.
            envType = EnvType.create(localEnvValue);
        }
        if (envType == null) throw new RuntimeException("请输入正确的环境");

        mEnvType = envType;
        mDebug = mDebugEnvList.contains(envType);
        mRealDebug = bEnableDebug;
    }

    /**
     * 是否为debug模式或开发模式
     *
     * @return true：调试状态，false：非调试状态
     */
    public static boolean isDebug() {
        return mDebug;
    }

    /**
     * 是否是debug编译模式
     *
     * @return true：调试状态，false：非调试状态
     */
    public static boolean isRealDebug() {
        return mRealDebug;
    }

    public enum EnvType {

        Debug(0),
        Beta(1),
        Release(2),
        DebugOnly(3);

        public int code;

        EnvType(int code) {
            this.code = code;
        }

        public static EnvType create(int envCode) {
            for (EnvType type : values()) {
                if (type.code == envCode) {
                    return type;
                }
            }
            return null;
        }

        public static EnvType create(String envValue) {
            for (EnvType type : values()) {
                // Matches constant names ignoring case, so "RELEASE" yields Release.
                if (type.name().equalsIgnoreCase(envValue)) {
                    return type;
                }
            }
            return null;
        }

    }

}
