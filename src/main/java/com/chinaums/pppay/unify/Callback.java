/*
 * Takes a payment result as status then info text, in the order WxPayManager passes them.
 */
package com.chinaums.pppay.unify;

public abstract interface Callback
{
    public abstract void onResult(String paramString1, String paramString2);
}
