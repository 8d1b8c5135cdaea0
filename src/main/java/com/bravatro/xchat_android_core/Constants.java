/*
 * Holds app-wide directory names, the IM app key and a five-colour palette for message-list avatar
 * borders. The directory entries are bare names with no separators.
 */
package com.bravatro.xchat_android_core;

import android.graphics.Color;

/**
 * 全局常量: 目录名、云信 appKey、列表配色
 */
public class Constants {
    public static final String LOG_DIR = "log";
    public static final String CONFIG_DIR = "config";
    public static final String VOICE_DIR = "voice";
    public static final String CACHE_DIR = "cache";

    /** 云信 appKey, 由打包配置填写 */
    public static String nimAppKey = "";

    /** 消息列表头像描边的轮换颜色 */
    public static final int[] BG_COLORS = {
            Color.parseColor("#FF8A8A"),
            Color.parseColor("#FFC36A"),
            Color.parseColor("#7ED6A5"),
            Color.parseColor("#6EC3FF"),
            Color.parseColor("#B69CFF")
    };
}
