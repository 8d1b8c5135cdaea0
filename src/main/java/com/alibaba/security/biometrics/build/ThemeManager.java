/*
 * Applies theme images and text colours to views and fetches theme files that are not yet on disk.
 * One shared instance, from getInstance and cleared by reset, holds the Context given by
 * withContext; every asset and path method reads it, so withContext must come first. setTheme
 * loads the theme's JSON into themeConfig, which findFileInfo searches for downloadable images.
 * collectMissingFiles and prefetchTheme queue incomplete files under the app files directory and
 * download them with a few FileDownloader workers sharing downloadQueue. loadThemeImage tries a
 * plain asset, then a bundled drawable, then a theme-folder asset, then a cached or downloaded
 * file.
 */
package com.alibaba.security.biometrics.build;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.security.biometrics.R;
import com.alibaba.security.biometrics.theme.ALBiometricsConfig;
import com.alibaba.security.common.log.Logger;
import com.alibaba.security.common.util.AssetUtils;

import java.io.File;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThemeManager {
    public static final String TAG = "ALBiometricsTheme";
    /**
     * Theme names matched by readThemeConfig and used as folder names under the files directory.
     */
    public static String themeOrange ="ic_orange";
    public static String themeBlue ="ic_blue";

    /**
     * Image names matched by getResourceId to bundled drawables.
     */
    public static String navButtonRes = "identity_face_nav_button";
    public static String topBackRes = "face_top_back";
    public static String topSoundOffRes = "face_top_sound_off";
    public static String topSoundOnRes = "face_top_sound_on";

    public static String failBgRes = "face_result_icon_fail_bg";
    public static String okBgRes = "face_result_icon_ok_bg";
    public static String failIconRes = "face_result_icon_fail";
    public static String okIconRes = "face_result_icon_ok";
    public static String waitingRes = "face_waiting";

    public static String promptTextColor = "color_prompt_text";
    public static String tipTextColor = "color_tip_text";


    public final static String DEFAULT_THEME = themeBlue;

    public static ThemeManager instance;
    public String currentTheme = DEFAULT_THEME;
    /**
     * Stays null until setTheme is given a non-default theme whose JSON can be read.
     */
    public JSONObject themeConfig;
    /**
     * Loaded once by loadCustomConfig and kept for later calls.
     */
    public JSONObject customConfig;
    public Context context;

    public ALBiometricsConfig config;

    /**
     * Creates the instance lazily; after reset the next call builds a fresh one with no context.
     */
    public static ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    public static void reset() {
        instance = null;
    }

    /**
     * Appends a separator when one is missing, so callers can add names directly.
     */
    private String getFilesRoot() {
        String ret = context.getFilesDir().getAbsolutePath();
        if (!ret.endsWith(File.separator)) {
            ret = ret + File.separator;
        }

        return ret;
    }

    /**
     * Maps blue to theme_blue.json and orange to theme_orange.json. Any other name is logged and
     * gives null, and read or parse errors are logged and also give null.
     */
    private JSONObject readThemeConfig(String theme) {
        JSONObject json = null;
        String name = "";
        if (themeBlue.equals(theme)) {
            name = "theme_blue.json";
        } else {
            if (themeOrange.equals(theme)) {
                name = "theme_orange.json";
            } else {
                Logger.logMessage(TAG, "readConfigFromAsset ... UnknownTheme:" + theme);

                return null;
            }
        }

        try {
            byte[] data = AssetUtils.readAsset(context, name);

            if (data == null) {
                return null;
            }
            String str = new String(data);
            json = new JSONObject(str);
        } catch (Throwable e) {
            Logger.logError(TAG, e);
        }

        return json;
    }

    /**
     * Returns an empty queue for the default and orange themes and when no config is read.
     * Otherwise each "files" entry becomes a Bundle whose path lies under the theme dir; for
     * example, name bg with no type under theme x gives <files>/x/bg.png. The entry is queued
     * unless FileDownloader reports it complete for its size (-1 when absent). An error partway
     * through is logged, and the entries gathered so far are returned.
     */
    public ConcurrentLinkedQueue<Bundle> collectMissingFiles(String theme) {
        ConcurrentLinkedQueue<Bundle> ret = new ConcurrentLinkedQueue<Bundle>();
        if (!DEFAULT_THEME.equals(theme) && !themeOrange.equals(theme)) {
            try {
                JSONObject config = readThemeConfig(theme);

                if (config == null) {
                    return ret;
                }
                JSONArray files = config.getJSONArray("files");
                if (files != null) {
                    int count = files.length();
                    for (int i = 0; i < count; i++) {
                        JSONObject file = files.getJSONObject(i);
                        Bundle info = parseFileInfo(file);
                        String filename = info.getString("name") + "." + info.getString("type");
                        String filepath = getThemeDir(theme) + filename;
                        info.putString("path", filepath);
                        int _state = FileDownloader.getFileState(filepath, info.getInt("size", -1));
                        if (_state != FileDownloader.STATE_COMPLETE) {
                            ret.add(info);
                        }
                    }
                }
            } catch (Throwable e) {
                Logger.logError(TAG, e);
            }
        }
        return ret;
    }

    /**
     * Compares the bare "name" field, without extension, exactly. Returns null when nothing
     * matches, or when themeConfig is null, in which case the exception is logged.
     */
    private Bundle findFileInfo(String filename) {
        Bundle ret = null;
        try {
            JSONArray files = themeConfig.getJSONArray("files");
            int count = files.length();
            for (int i = 0; i < count; i++) {
                JSONObject file = files.getJSONObject(i);
                String name = file.optString("name", "");
                if (name.equals(filename)) {
                    ret = parseFileInfo((file));

                    break;
                }
            }
        } catch (Throwable e) {
            Logger.logError(TAG, e);
        }
        return ret;
    }

    private String getThemeDir(String theme) {
        return getFilesRoot() + theme + File.separator;
    }

    /**
     * 切换主题
     */
    public void setTheme(String theme) {
        // currentTheme always changes, but themeConfig is reloaded only for a non-default theme;
        // for the default theme it keeps its previous value.
        this.currentTheme = theme;
        if (!DEFAULT_THEME.equals(currentTheme)) {
            themeConfig = readThemeConfig(theme);
            if (themeConfig == null) {
                Logger.logMessage(TAG, "changeTheme mConfig == null");
            }
        }
    }

    /**
     * Shared by all workers started by prefetchTheme and replaced on each call.
     */
    public ConcurrentLinkedQueue<Bundle> downloadQueue;

    /**
     * 预下载主题
     *
     * @param threadNum 线程数
     */
    public void prefetchTheme(String theme, int threadNum) {
        // Starts min(threadNum, size) workers; for example, 5 missing files and threadNum 3 start
        // 3. Each worker takes the next entry only after a successful download, so at most
        // threadNum downloads run at once, and a worker whose download fails stops taking entries.
        try {
            downloadQueue = collectMissingFiles(theme);
            int size = downloadQueue.size();

            for (int i = 0; i < threadNum && i < size; i++) {
                FileDownloader downloader = new FileDownloader(context);
                downloadNext(downloader);
            }
        } catch (Throwable e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * An entry already complete is skipped by recursing straight to the next one. The entry's size
     * value is what gets passed to the downloader and the state check.
     */
    private void downloadNext(FileDownloader downloader) {
        try {
            Bundle info = downloadQueue.poll();
            if (info != null) {
                String filename = info.getString("name") + "." + info.getString("type");
                String url = info.getString("url");
                String filepath = info.getString("path");
                int md5 = info.getInt("size", -1);

                if (FileDownloader.getFileState(filepath, md5) == FileDownloader.STATE_COMPLETE) {
                    downloadNext(downloader);
                } else {
                    downloader.download(url, filepath, md5, null, new IDownloadCallback() {
                        @Override
                        public void onUpdate(int timestamp, int currentsize, int filesize) {

                        }

                        @Override
                        public void onSuccess(String filepath) {

                            downloadNext(downloader);
                        }

                        @Override
                        public void onFailure(Throwable e, String message) {

                        }
                    });
                }
            }
        } catch (Throwable e) {
            Logger.logError(TAG, e);
        }

    }

    public ThemeManager withContext(Context context) {
        this.context = context;

        return this;
    }

    /**
     * 读取自定义主题配置
     *
     * @param customizeImages 是否为客户业务图片
     */
    public void loadCustomConfig(boolean customizeImages) {
        // Reads only while customConfig is null; a failed read is logged, and the field stays
        // null, so a later call tries again.
        if (null == customConfig) {
            String dir = customizeImages ? "outerfacetheme/" : "facetheme/";
            try {
                byte[] data = AssetUtils.readAsset(context, dir + "theme.json");
                if (data != null) {
                    String str = new String(data);
                    customConfig = new JSONObject(str);
                }
            } catch (Throwable e) {
                Logger.logMessage("ALBiometricsTheme", "readCustomizeConfig is not found theme");

            }
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * The waiting, ok-icon and fail-icon names map to drawables under any theme, and the rest only
     * under the default theme. -1 means no drawable, and loadThemeImage rejects it through resId >
     * 0.
     */
    private int getResourceId(String name) {
        if (waitingRes.equals(name)) {
            return R.drawable.face_waiting;
        } else if (okIconRes.equals(name)) {
            return R.drawable.face_result_icon_ok;
        } else if (failIconRes.equals(name)) {
            return R.drawable.face_result_icon_fail;
        }

        if (!DEFAULT_THEME.equals(currentTheme)) {
            return -1;
        }

        if (navButtonRes.equals(name)) {
            return R.drawable.face_nav_button;
        } else if (okBgRes.equals(name)) {
            return R.drawable.face_result_icon_ok_bg;
        } else if (failBgRes.equals(name)) {
            return R.drawable.face_result_icon_fail_bg;
        } else if (topBackRes.equals(name)) {
            return R.drawable.face_top_back;
        } else if (topSoundOffRes.equals(name)) {
            return R.drawable.face_top_sound_off;
        } else if (topSoundOnRes.equals(name)) {
            return R.drawable.face_top_sound_on;
        }
        return -1;
    }

    /**
     * 设置文本控件文本色值
     *
     * @param textCtrl 文本控件
     * @param colorKey 色值
     */
    public void setTextColorByName(View textCtrl, String colorKey) {
        // An empty key does nothing, and a colour of 0 from ColorUtils is skipped, leaving the
        // view's colour unchanged.
        if (TextUtils.isEmpty(colorKey)) {
            return;
        }
        int color = ColorUtils.getColor(colorKey);
        if (0 != color) {
            setTextColor2(textCtrl, color);
        }
    }

    private void setTextColor2(View textCtrl, int color) {
        // Views that are not TextViews are left unchanged.
        if (textCtrl instanceof TextView) {
            ((TextView) textCtrl).setTextColor(color);
        }
    }

    /**
     * 设置图片
     *
     * @param view 图片控件
     * @param name 图片名称
     */
    public void setThemeImage(View view, String name) {
        // Always reads from the outerfacetheme asset folder.
        loadThemeImage(view, true, name);
    }

    /**
     * 设置图片
     *
     * @param view            图片控件
     * @param customizeImages 是否为客户业务图片
     * @param name            图片名称
     */
    public void loadThemeImage(View view, boolean customizeImages, String name) {
        // The first step reads <dir><name>.png straight from assets. If it is absent or cannot be
        // decoded, the later steps run in order, and the first one that sets an image returns.
        String dir = customizeImages ? "outerfacetheme/" : "facetheme/";
        try {
            byte[] data = AssetUtils.readAsset(context, dir + name + ".png");
            if (data != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null) {
                    setBitmapOn(view, bitmap);
                    return;
                }
            }
        } catch (Throwable e) {
            Logger.logMessage(TAG, "setImageBitmap is not found theme");

        }

        try {
            int resId = getResourceId(name);
            if (resId > 0) {
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageResource(resId);
                } else {
                    view.setBackgroundResource(resId);
                }
                return;
            }

            try {
                // Theme-folder asset path, for example facetheme/ic_orange/face_top_back.png.
                byte[] data = AssetUtils.readAsset(context, dir + currentTheme + "/" + name + ".png");
                if (data != null) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (bitmap != null) {
                        setBitmapOn(view, bitmap);
                        return;
                    }
                }
            } catch (Throwable e) {
                Logger.logError(TAG, e);
            }
            // The last step needs themeConfig from setTheme. The entry's url is the download
            // source, and the file is stored under the current theme's dir. A complete file is
            // decoded at once; otherwise ImageLoadCallback sets it after a successful download,
            // and nothing is shown on failure.
            Bundle info = findFileInfo(name);
            if (info != null) {
                String filename = info.getString("name") + "." + info.getString("type");
                String filemd5 = info.getString("url");
                String filepath = getThemeDir(currentTheme) + filename;
                int md5value = info.getInt("size", -1);

                int _state = FileDownloader.getFileState(filepath, md5value);
                if (_state == FileDownloader.STATE_COMPLETE) {
                    setBitmapOn(view, BitmapFactory.decodeFile(filepath));
                } else {
                    FileDownloader download = new FileDownloader(context);
                    download.download(filemd5, filepath, md5value, null, new ImageLoadCallback(view));
                }
            }

        } catch (Throwable e) {
            Logger.logMessage(TAG, "setImageBitmap is not found theme");

        }
    }

    /**
     * Holds the target view so the downloaded file can be decoded onto it on success.
     */
    private class ImageLoadCallback implements IDownloadCallback {
        private View view;


        ImageLoadCallback(View view) {
            this.view = view;
        }

        @Override
        public void onUpdate(int timestamp, int currentsize, int filesize) {

        }

        @Override
        public void onSuccess(String filepath) {
            setBitmapOn(view, BitmapFactory.decodeFile(filepath));
        }

        @Override
        public void onFailure(Throwable e, String message) {

        }
    }

    /**
     * ImageViews get the bitmap as their image. Other views get it as background only on API 16
     * and later, where setBackground exists, and are otherwise left unchanged; errors are printed.
     */
    private void setBitmapOn(View view, Bitmap bitmap) {
        try {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageBitmap(bitmap);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                view.setBackground(bd);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills defaults for missing keys: name empty, type png, size -1, and md5 and url empty.
     */
    private Bundle parseFileInfo(JSONObject info) {
        Bundle ret = new Bundle();
        ret.putString("name", info.optString("name"));
        ret.putString("type", info.optString("type", "png"));        // 默认png
        ret.putInt("size", info.optInt("size", -1));
        ret.putString("md5", info.optString("md5", ""));
        ret.putString("url", info.optString("url", ""));

        return ret;
    }

    /**
     * Same lazy default as the manager's getConfig: a default config is built on first access when
     * none was set.
     */
    public ALBiometricsConfig getConfig() {
        if (config == null) {
            config = new ALBiometricsConfig.Builder().build();
        }
        return config;
    }

    public void setConfig(ALBiometricsConfig config) {
        this.config = config;
    }
}
