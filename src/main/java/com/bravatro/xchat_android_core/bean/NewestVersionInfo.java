/*
 * Release record whose status codes 1 to 5 are declared below; Lombok @Data generates accessors,
 * equality and toString for every field.
 */
package com.bravatro.xchat_android_core.bean;

import lombok.Data;

/** 最新版本模型 */
@Data
public class NewestVersionInfo {

    /** 版本待上线 */
    public static final int STATUS_ONLINE = 1;

    /** 版本市场上架中 */
    public static final int STATUS_MARKET_CHECKING = 2;

    /** 强制更新版本 */
    public static final int STATUS_FORCE_UPDATE = 3;

    /** （尽量）推荐更新版本 */
    public static final int STATUS_RECOMMEND_UPDATE = 4;

    /** 版本已删除 */
    public static final int STATUS_DELETED = 5;

    private int versionId;
    private String os;
    private String version;
    private String updateVersion;
    private String platform;
    /**
     * Holds one of the STATUS_ codes, though nothing here rejects other values.
     */
    private int status;
    private int versionCode;
    private long publishTime;
    private long createTime;
    private String updateDownloadLink;
    private String fileMd5;
    private String versionDesc;

    /**
     * This alias reads updateDownloadLink; Lombok still generates getUpdateDownloadLink and
     * setUpdateDownloadLink, so both pairs of names read and write the same field.
     */
    public String getDownloadLink() {
        return updateDownloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.updateDownloadLink = downloadLink;
    }
}
