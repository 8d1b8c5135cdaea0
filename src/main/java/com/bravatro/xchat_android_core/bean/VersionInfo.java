/*
 * Plain mutable holder for an OS name, a version string and an integer status, with a getter and
 * setter for each.
 */
package com.bravatro.xchat_android_core.bean;

/**
 * 版本信息
 */
public class VersionInfo {

    private String os;
    private String version;
    private int status;

    public String getOs() {
        return os;
    }

    public int getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Quotes both strings but not the status, e.g. VersionInfo{os='a', version='1', status=0}.
        return "VersionInfo{" +
                "os='" + os + '\'' +
                ", version='" + version + '\'' +
                ", status=" + status +
                '}';
    }
}
