/*
 * Withdraw info returned by getWithdrawUserInfo; it is Serializable, so it can be written out as a
 * Java serialized object.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

import java.io.Serializable;

public class WithdrawInfo implements Serializable {

    public long uid;
    public double diamondNum;

    public String alipayAccount;
    public String alipayAccountName;
    //未绑定手机号
    public boolean isNotBoundPhone;

}
