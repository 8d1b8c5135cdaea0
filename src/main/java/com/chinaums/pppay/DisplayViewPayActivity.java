package com.chinaums.pppay;

/**
 * 付款码页；presetCode 为预置金额，非空时付款码直接带金额
 */
public class DisplayViewPayActivity extends BasicActivity {

    public static String presetCode = "";
}
