package com.bravatro.xchat_android_core.pay.bean;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @ClassName: PasswordEvent
 * @Description: 输入的支付密码凭证
 */
@Accessors(chain = true)
@Data
public class PasswordEvent {
    /**
     * 支付密码
     */
    private String password;
}
