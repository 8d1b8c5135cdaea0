package com.chinaums.pppay.quickpay;

import com.chinaums.pppay.BasicActivity;

/**
 * 快捷支付弹窗页
 */
public class DialogQuickPayActivity extends BasicActivity {
}
