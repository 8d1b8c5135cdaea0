package com.chinaums.pppay.quickpay;

import com.chinaums.pppay.BasicActivity;

/**
 * 扫码支付页，参数在 extra "extra_args"
 */
public class ScanCodePayActivity extends BasicActivity {
}
