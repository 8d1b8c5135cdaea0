/*
 * A topic attached to a moment: its id and display text.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 动态上的话题
 */
@Data
public class TopicArgs implements Serializable {
    private String id;
    private String text;
}
