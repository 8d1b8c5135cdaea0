package com.chinaums.pppay.quickpay.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * 快捷支付服务。支付要由银联商务客户端完成，本机没有它，所以每笔支付都回
 * resultStatus "1003"（未支付）。网页插件结束时以 extra "pay_result" 把结果交回来，
 * 转给最近一次 pay 的 listener。
 */
public class QuickPayService extends Service {

    public interface QuickPayCallback {
        void onServiceReleased();
    }

    private static ResultListener pendingListener;

    public class QuickPayBinder extends Binder {

        private QuickPayCallback callback;

        public void setCallback(QuickPayCallback callback) {
            this.callback = callback;
        }

        public QuickPayBinder getRemote() {
            return this;
        }

        public void pay(Bundle request, ResultListener listener) throws RemoteException {
            pendingListener = listener;
            Bundle result = new Bundle();
            result.putString("resultStatus", "1003");
            result.putString("resultInfo", "");
            if (listener != null) {
                listener.onResult(result);
            }
        }

        void release() {
            if (callback != null) {
                callback.onServiceReleased();
            }
        }
    }

    private final QuickPayBinder binder = new QuickPayBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle result = intent == null ? null : intent.getBundleExtra("pay_result");
        if (result != null) {
            try {
                deliver(result);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        binder.release();
        super.onDestroy();
    }

    private static void deliver(Bundle result) throws RemoteException {
        ResultListener listener = pendingListener;
        pendingListener = null;
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
