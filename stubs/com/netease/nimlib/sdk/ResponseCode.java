// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: result codes.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EXCEPTION = 1000;
}
