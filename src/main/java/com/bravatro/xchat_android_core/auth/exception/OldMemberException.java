/*
 * Exception that carries a ServiceResult of String alongside an openid string, so a handler can
 * read both the server result and that id from the caught exception.
 */
package com.bravatro.xchat_android_core.auth.exception;

import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;

/**
 * <p> 老会员异常。</p>
 */

public class OldMemberException extends BaseException {

    private ServiceResult<String> data;
    private String openid;

    /**
     * Calls the superclass no-argument constructor, so the exception has no message of its own;
     * the details live only in these two fields.
     */
    public OldMemberException(ServiceResult<String> data, String openid) {
        this.data = data;
        this.openid = openid;
    }

    public ServiceResult<String> getData() {
        return data;
    }

    public String getOpenid() {
        return openid;
    }
}
