// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface), which no registry serves: how a verification ended (1000 = passed, 1003 = cancelled by the user).
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
