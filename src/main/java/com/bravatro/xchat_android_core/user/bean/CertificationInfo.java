/*
 * Lombok @Data bean holding identity-verification fields: uid, phone, real name, ID card number
 * and a token.
 */
package com.bravatro.xchat_android_core.user.bean;

import lombok.Data;

@Data
public class CertificationInfo {

    private long uid;
    private String phone;
    private String realName;
    private String idCardNum;
    private String token;
}
