package com.bravatro.xchat_android_library.utils.config;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * Application-wide settings the application fills in at start: context, channel, debug flag and
 * the data folders (names relative to the app's external files dir, or its files dir).
 */
public enum BasicConfig {
    INSTANCE;

    private Context appContext;
    private Application application;
    private boolean debuggable;
    private boolean check;
    private String channel = "";
    private String rootDir = "";
    private String logDir = "";
    private String configDir = "";
    private String voiceDir = "";
    private String cacheDir = "";

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    /** True while the build runs in app-store review mode; nothing turns it on here. */
    public boolean isCheck() {
        return check;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel == null ? "" : channel;
    }

    public void setRootDir(String rootDir) {
        this.rootDir = rootDir == null ? "" : rootDir;
    }

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }

    public void setConfigDir(String configDir) {
        this.configDir = configDir;
    }

    public void setVoiceDir(String voiceDir) {
        this.voiceDir = voiceDir;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public File getAppLogDir() {
        return dir(logDir);
    }

    private File dir(String name) {
        File base = appContext.getExternalFilesDir(null);
        if (base == null) {
            base = appContext.getFilesDir();
        }
        File dir = new File(new File(base, rootDir), name == null ? "" : name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** versionName of the installed package, "" when it cannot be read. */
    public static String getLocalVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
