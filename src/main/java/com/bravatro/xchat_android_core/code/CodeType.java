/*
 * Integer codes passed as the type of a verification-code request; CodeModel checks VOICE to send
 * kind 2.
 */
package com.bravatro.xchat_android_core.code;

public interface CodeType {
    int REGISTER = 1;
    int LOGIN = 2;
    int RESET_PSW = 3;
    /**
     * 绑定手机号码
     */
    int BIND_PHONE = 4;
    /**
     * 绑定支付宝
     */
    int BIND_ALI = 5;
    /**
     * 修改支付密码
     */
    int RESET_PAY_PSW = 6;
    /**
     * 解绑手机号码
     */
    int UNBIND_PHONE = 7;
    /**
     * 注销
     */
    int LOG_OUT = 9;
    int VOICE = 21;
    /**
     * 新增账号
     */
    int ADD_ACCOUNT = 22;

}
