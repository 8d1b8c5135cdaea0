// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface), which no registry serves: told how a verification ended.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
