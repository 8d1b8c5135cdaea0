package com.chinaums.pppay.the;

public abstract interface Callback
{
    public abstract void onResult(String paramString1, String paramString2);
}
