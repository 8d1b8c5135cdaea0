/*
 * Holds the topic picker's two row types: a category with its picture, and a topic row.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 话题选择：分类 / 话题
 */
public class TopicListBean {

    @Data
    public static class CategoriesVoListBean implements Serializable {
        private String picUrl;
    }

    @Data
    public static class RowsBean implements Serializable {
        private String id;
        private String name;
        private String text;
        /**
         * Lombok names the getter for this boolean isHot.
         */
        private boolean hot;
    }
}
