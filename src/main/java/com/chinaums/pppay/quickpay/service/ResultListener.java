package com.chinaums.pppay.quickpay.service;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * 快捷支付结果回调；bundle 带 "resultStatus" 和 "resultInfo"
 */
public interface ResultListener {

    void onResult(Bundle bundle) throws RemoteException;
}
