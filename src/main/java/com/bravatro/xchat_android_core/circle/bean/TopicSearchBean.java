/*
 * One topic returned by a topic search: its id and text.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 话题搜索结果
 */
@Data
public class TopicSearchBean implements Serializable {
    private String id;
    private String text;
}
