package com.chinaums.pppay.model;

import java.io.Serializable;

/**
 * 默认支付卡信息
 */
public class DefaultPayInfo implements Serializable {
    public String seed;
    public String usrsysid;
    public String obfuscatedId;
    public String accountNo;
}
