/*
 * BaseException carrying a numeric server code; the message-only constructor leaves code at 0.
 * RxHelper fills it from ServiceResult.getCode(), or with -1000 when successful data is null.
 */
package com.bravatro.xchat_android_core.utils.net;

import com.bravatro.xchat_android_core.base.BaseException;

public class ServerException extends BaseException {
     public static final int NEED_CERTIFIED = 10108;//未实名认证
     public static final int NEED_CHARGE = 2103;//余额不足
     public static final int CODE_DATA_EMPTY = -1000;//数据为空是的特殊code

    public int code;


    public ServerException(String err) {
        super(err);
    }

    public ServerException(String err, int code) {
        super(err);
        this.code = code;
    }

}
