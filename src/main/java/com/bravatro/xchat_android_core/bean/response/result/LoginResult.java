/*
 * Login response whose data is AccountInfo, plus reason and date fields for a banned account. It
 * has no setters, so these two fields get values only when the response is parsed.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;

/**
 * 登录接口的返回; 封号时带 reason 与解封时间 date
 */
public class LoginResult extends ServiceResult<AccountInfo> {
    private String reason;
    private long date;

    public String getReason() {
        return reason;
    }

    public long getDate() {
        return date;
    }
}
