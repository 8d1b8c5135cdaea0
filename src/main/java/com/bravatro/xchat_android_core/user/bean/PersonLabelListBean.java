/*
 * Serializable holder for one label record, with Lombok @Data generating getters, setters, equals,
 * hashCode and toString over all eight fields.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class PersonLabelListBean implements Serializable  {
    /**
     * id
     */
    private int id;
    /**
     * parentId
     */
    private int parentId;
    /**
     * 类型 1:个人，2:兴趣湖
     */
    private int type;
    /**
     * name
     */
    private String name;
    /**
     * url
     */
    private String url;
    /**
     * 顺序编号
     */
    private int seqNo;
    /**
     * 状态 0 : 启用， -1:禁用
     */
    private int status;
    /**
     * Creation time stays a String; nothing in this class parses it.
     */
    private String createTime;
}
