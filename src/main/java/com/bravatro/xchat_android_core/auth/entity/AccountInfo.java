/*
 * Account data returned by login. Lombok's @Data generates its accessors, and DemoCache saves and
 * reads it as JSON.
 */
package com.bravatro.xchat_android_core.auth.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 登录成功后服务器给的账号信息(oauth token 与云信 token)
 */
@Data
public class AccountInfo implements Serializable {
    private long uid;
    private String access_token;
    private String netEaseToken;
    private String token_type;
    private String refresh_token;
    private String expires_in;
    private String scope;
    private String jti;
}
