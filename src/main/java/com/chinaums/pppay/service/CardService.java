package com.chinaums.pppay.service;

/**
 * 付款码的工作模式：0 经 PayCodeBuilder 生成，其他直接拼接
 */
public final class CardService {

    public static int workMode = 0;

    private CardService() {
    }
}
