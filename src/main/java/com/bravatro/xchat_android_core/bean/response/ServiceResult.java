/*
 * Generic server response wrapper. Its setters return this, so a result can be built in one chain,
 * as the view models do. Code 200 means success. getErrorMessage prefers the server's message and
 * falls back to text chosen by the code.
 */
package com.bravatro.xchat_android_core.bean.response;

/**
 * 服务器返回的通用结构: code / message / data / timestamp
 */
public class ServiceResult<T> {
    /** 成功 */
    public static final int SC_SUCCESS = 200;
    /** 余额不足,同 ServerException.NEED_CHARGE */
    public static final int SC_NEED_CHARGE = 2103;
    /** 网络不通(UnknownHostException) */
    public static final int SC_NETWORK_ERROR = 50010;
    /** 其它请求异常 */
    public static final int SC_REQUEST_ERROR = 50011;

    private int code;
    private String message;
    private T data;
    private long timestamp;

    public boolean isSuccess() {
        return code == SC_SUCCESS;
    }

    public boolean isRecharge() {
        return code == SC_NEED_CHARGE;
    }

    public int getCode() {
        return code;
    }

    /**
     * Every setter returns this for chaining, with the type parameter T kept.
     */
    public ServiceResult<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public ServiceResult<T> setMessage(String message) {
        this.message = message;
        return this;
    }

    public T getData() {
        return data;
    }

    public ServiceResult<T> setData(T data) {
        this.data = data;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ServiceResult<T> setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public String getError() {
        return getErrorMessage();
    }

    /**
     * 服务器的 message;没有时按本地设置的 code 给出说明
     */
    public String getErrorMessage() {
        // A non-empty server message always wins, even when the code is one of the local network
        // codes.
        if (message != null && !message.isEmpty()) {
            return message;
        }
        if (code == SC_NETWORK_ERROR) {
            return "网络异常,请检查网络";
        } else if (code == SC_REQUEST_ERROR) {
            return "请求失败,请稍后重试";
        }
        // Any other code without a message reports its number; for example, code 500 gives
        // 未知错误(500), and an unset code gives 未知错误(0).
        return "未知错误(" + code + ")";
    }
}
