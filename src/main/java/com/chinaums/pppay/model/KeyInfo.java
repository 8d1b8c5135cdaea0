package com.chinaums.pppay.model;

import java.io.Serializable;

/**
 * 付款码密钥信息
 */
public class KeyInfo implements Serializable {
    public String payAmount;
    public String securityModuleNum;
    public String posVersionNum;
}
