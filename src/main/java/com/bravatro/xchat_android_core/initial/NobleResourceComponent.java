/*
 * Holds the configuration for fetching a resource package: a zip URL, a version number and a raw
 * config string, with plain accessors and a toString that prints all three fields.
 */
package com.bravatro.xchat_android_core.initial;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <p> 贵族资源获取配置</p>
 */
public class NobleResourceComponent implements Serializable {
    /**
     * 贵族特效资源的包
     */
    private String zipUrl;
    /**
     * Stays 0 when the JSON has no version.
     */
    private int version;
    /**
     * The JSON key resConf differs from the field name, while zipUrl and version map by their own
     * names.
     */
    @SerializedName("resConf")
    private String resourceConfig;

    public String getResourceConfig() {
        return resourceConfig;
    }

    public int getVersion() {
        return version;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setResourceConfig(String resourceConfig) {
        this.resourceConfig = resourceConfig;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    /**
     * A null string prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "NobleResourceComponent{" +
                "zipUrl='" + zipUrl + '\'' +
                ", version=" + version +
                ", resourceConfig='" + resourceConfig + '\'' +
                '}';
    }
}
