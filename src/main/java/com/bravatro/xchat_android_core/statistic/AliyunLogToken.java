package com.bravatro.xchat_android_core.statistic;

import java.io.Serializable;

import lombok.Data;

/**
 * 阿里云日志的 STS 凭证
 */
@Data
public class AliyunLogToken implements Serializable {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    /**
     * No STS credentials are configured in this build (Aliyun SLS does not run here), so none is
     * built and LogModel drops the log.
     */
    public static AliyunLogToken build() {
        return null;
    }
}
