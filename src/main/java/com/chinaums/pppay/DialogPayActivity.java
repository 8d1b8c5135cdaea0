package com.chinaums.pppay;

/**
 * 弹窗支付页
 */
public class DialogPayActivity extends BasicActivity {
}
