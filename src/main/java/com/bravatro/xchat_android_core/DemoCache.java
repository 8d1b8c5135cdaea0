/*
 * Persists login, gift, init, splash and counter state in one private SharedPreferences file.
 * Objects are turned into JSON by a shared Gson and stored as strings; simple values use the
 * matching typed put and get. Every write uses apply(), so it reaches memory at once and disk
 * later. Each call looks up the preferences through BasicConfig's app context, which must be set
 * before any use. Reads give null or 0 when nothing was saved.
 */
package com.bravatro.xchat_android_core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.auth.entity.ThirdUserInfo;
import com.bravatro.xchat_android_core.auth.entity.TicketInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.initial.SplashComponent;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 本地缓存: 账号、票据、礼物列表、初始化信息等以 json 存在 SharedPreferences 中
 */
public class DemoCache {
    /**
     * Every key below lives in this one file, so changing the name loses all saved values.
     */
    private static final String PREFS_NAME = "demo_cache";
    private static final String KEY_ACCOUNT_INFO = "account_info";
    private static final String KEY_TICKET_INFO = "ticket_info";
    private static final String KEY_THIRD_USER_INFO = "third_user_info";
    private static final String KEY_GIFT_LIST = "gift_list";
    private static final String KEY_INIT_INFO = "init_info";
    private static final String KEY_INIT_INFO_SAVING_TIME = "init_info_saving_time";
    private static final String KEY_SPLASH_INFO = "splash_info";
    private static final String KEY_SPLASH_PICTURE = "splash_picture";
    private static final String KEY_STATUS_BAR_CONFIG = "status_bar_notification_config";
    private static final String KEY_CIRCLE_FIRST_GUIDE = "circle_first_guide";
    private static final String KEY_SEND_OPEN_LIVE = "send_open_live";
    private static final String KEY_MUTE_MSG_COUNT = "mute_msg_count";
    private static final String KEY_COMMENT_AT_COUNT = "comment_at_count";
    private static final String KEY_THUMBS_COUNT = "thumbs_count";
    private static final String KEY_VISIT_COUNT = "visit_count";
    private static final String KEY_FRIENDS_COUNT = "friends_count";

    // a Class field (the notification entrance activity) is kept by its name
    private static final Gson GSON = new GsonBuilder().registerTypeHierarchyAdapter(Class.class,
            (JsonSerializer<Class<?>>) (src, type, context) -> new JsonPrimitive(src.getName())).create();

    /**
     * Looked up on each call instead of being stored in a field; the platform returns the same
     * instance for the same name.
     */
    private static SharedPreferences prefs() {
        return BasicConfig.INSTANCE.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void saveObject(String key, Object value) {
        // Saving null stores a null string, which removes the key, so the next read returns null.
        prefs().edit().putString(key, value == null ? null : GSON.toJson(value)).apply();
    }

    private static <T> T readObject(String key, Class<T> clazz) {
        String json = prefs().getString(key, null);
        // A missing key and an empty string both count as nothing saved.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveCurrentAccountInfo(AccountInfo accountInfo) {
        saveObject(KEY_ACCOUNT_INFO, accountInfo);
    }

    /**
     * Returns null when no account was saved or the stored JSON fails to parse.
     */
    public static AccountInfo readCurrentAccountInfo() {
        return readObject(KEY_ACCOUNT_INFO, AccountInfo.class);
    }

    public static void saveTicketInfo(TicketInfo ticketInfo) {
        saveObject(KEY_TICKET_INFO, ticketInfo);
    }

    public static TicketInfo readTicketInfo() {
        return readObject(KEY_TICKET_INFO, TicketInfo.class);
    }

    public static void saveThirdUserInfo(ThirdUserInfo thirdUserInfo) {
        saveObject(KEY_THIRD_USER_INFO, thirdUserInfo);
    }

    public static void saveGiftList(GiftListInfo giftListInfo) {
        saveObject(KEY_GIFT_LIST, giftListInfo);
    }

    public static GiftListInfo readGiftList() {
        return readObject(KEY_GIFT_LIST, GiftListInfo.class);
    }

    public static void saveInitInfo(InitInfo initInfo) {
        saveObject(KEY_INIT_INFO, initInfo);
    }

    public static InitInfo readInitInfo() {
        return readObject(KEY_INIT_INFO, InitInfo.class);
    }

    /**
     * Stored as a plain long beside the init info.
     */
    public static void saveInitInfoSavingTime(long time) {
        prefs().edit().putLong(KEY_INIT_INFO_SAVING_TIME, time).apply();
    }

    public static long readInitInfoSavingTime() {
        // Returns 0 when no time was ever saved.
        return prefs().getLong(KEY_INIT_INFO_SAVING_TIME, 0);
    }

    public static void saveSplashInfo(SplashComponent splashComponent) {
        saveObject(KEY_SPLASH_INFO, splashComponent);
    }

    public static SplashComponent readSplashInfo() {
        return readObject(KEY_SPLASH_INFO, SplashComponent.class);
    }

    /**
     * Stores the path exactly as given; passing null removes it.
     */
    public static void saveSplashPicture(String path) {
        prefs().edit().putString(KEY_SPLASH_PICTURE, path).apply();
    }

    public static String readSplashPicture() {
        return prefs().getString(KEY_SPLASH_PICTURE, null);
    }

    /**
     * Saved with the Gson above, so any Class-typed field in the config is written as its class
     * name.
     */
    public static void saveStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        saveObject(KEY_STATUS_BAR_CONFIG, config);
    }

    public static void saveCircleFirstGuide(boolean first) {
        prefs().edit().putBoolean(KEY_CIRCLE_FIRST_GUIDE, first).apply();
    }

    public static void saveSendOpenLiveStr(String str) {
        prefs().edit().putString(KEY_SEND_OPEN_LIVE, str).apply();
    }

    public static String readSendOpenLiveStr() {
        return prefs().getString(KEY_SEND_OPEN_LIVE, null);
    }

    /**
     * Counters are plain ints that read back as 0 until first saved.
     */
    public static void saveMuteMsgCount(int count) {
        prefs().edit().putInt(KEY_MUTE_MSG_COUNT, count).apply();
    }

    public static int readMuteMsgCount() {
        return prefs().getInt(KEY_MUTE_MSG_COUNT, 0);
    }

    public static void saveCommentATCount(int count) {
        prefs().edit().putInt(KEY_COMMENT_AT_COUNT, count).apply();
    }

    public static int readCommentATCount() {
        return prefs().getInt(KEY_COMMENT_AT_COUNT, 0);
    }

    public static void saveThumbsCount(int count) {
        prefs().edit().putInt(KEY_THUMBS_COUNT, count).apply();
    }

    public static int readThumbsCount() {
        return prefs().getInt(KEY_THUMBS_COUNT, 0);
    }

    public static void saveVisitCount(int count) {
        prefs().edit().putInt(KEY_VISIT_COUNT, count).apply();
    }

    public static int readVisitCount() {
        return prefs().getInt(KEY_VISIT_COUNT, 0);
    }

    public static void saveFriendsCount(int count) {
        prefs().edit().putInt(KEY_FRIENDS_COUNT, count).apply();
    }

    public static int readFriendsCount() {
        return prefs().getInt(KEY_FRIENDS_COUNT, 0);
    }
}
