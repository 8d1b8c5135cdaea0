/*
 * Exchange result data, wrapped in an ExchangeInfoEvent after a successful exchange request.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

public class ExchangerInfo {

    public long uid;

    //兑换的钻石数量
    public double diamondNum;

}
