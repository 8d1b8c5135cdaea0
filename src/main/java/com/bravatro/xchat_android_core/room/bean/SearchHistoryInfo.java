/*
 * Holds one search history entry as its content string.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 搜索历史
 */
@Data
public class SearchHistoryInfo implements Serializable {
    private String content;
}
