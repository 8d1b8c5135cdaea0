/*
 * Keeps one process-wide binding to QuickPayService. bind connects and, once the binder arrives,
 * sends any request that was left waiting in pendingRequest together with pendingListener. service
 * is null whenever there is no usable connection, and callers check it to decide between calling
 * pay at once and parking the request before binding.
 */
package com.chinaums.pppay.unify;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.chinaums.pppay.quickpay.service.QuickPayService;
import com.chinaums.pppay.quickpay.service.ResultListener;

public class QuickPayConnector
{

    private static QuickPayConnector instance;

    private ServiceConnection connection;

    public QuickPayService.QuickPayBinder service;

    public Bundle pendingRequest;

    public ResultListener pendingListener;


    /**
     * Synchronized so concurrent first calls create just one connector.
     */
    public static synchronized QuickPayConnector getInstance()
    {
        if (instance == null) {
            instance = new QuickPayConnector();
        }
        return instance;
    }

    public void bind(Context context)
    {

        Intent i = new Intent(context, QuickPayService.class);

        // Each bind call replaces the stored connection with a new one.
        connection = new ServiceConnection()
        {

            @Override
            public void onServiceConnected(ComponentName name, IBinder iservice)
            {
                // The cast works only if the service returns its QuickPayBinder object itself,
                // which holds when it runs in the same process.
                service = (QuickPayService.QuickPayBinder) iservice;

                service.setCallback(new QuickPayService.QuickPayCallback()
                {

                    @Override
                    public void onServiceReleased()
                    {
                        service = null;
                        connection = null;
                    }
                });

                if (pendingRequest != null)
                {
                    Bundle request = pendingRequest;
                    // Clearing the field before calling pay means a later reconnect does not send
                    // the same request again.
                    pendingRequest = null;
                    try
                    {
                        service.getRemote().pay(request, pendingListener);
                    }
                    catch (RemoteException e)
                    {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onServiceDisconnected(ComponentName name)
            {
                // Only service is cleared here, so the next WxPayManager.pay sees null and binds
                // again.
                service = null;
            }
        };

        // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not running.
        context.bindService(i, connection, 1);
    }
}
