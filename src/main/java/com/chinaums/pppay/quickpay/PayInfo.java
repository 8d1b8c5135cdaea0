/*
 * Holds four strings for a payment (app id, token, session id, extra) and can pass them through a
 * Parcel; only the token can be read back by Java code.
 */
package com.chinaums.pppay.quickpay;

import android.os.Parcel;
import android.os.Parcelable;

public class PayInfo
        implements Parcelable
{
    private String appId;
    private String extra;
    private String sessionId;
    private String token;


    /**
     * Reads the strings in the order writeToParcel writes them: appId, token, sessionId, extra.
     * Changing one order without the other puts values in the wrong fields.
     */
    public static final Parcelable.Creator<PayInfo> CREATOR = new Parcelable.Creator<PayInfo>()
    {
        @Override
        public final PayInfo createFromParcel(Parcel parcel) {
            PayInfo info = new PayInfo();
            info.setAppId(parcel.readString());
            info.setToken(parcel.readString());
            info.setSessionId(parcel.readString());
            info.setExtra(parcel.readString());
            return info;
        }


        @Override
        public final PayInfo[] newArray(int i) {
            return new PayInfo[i];
        }
    };


    /**
     * sessionId is also null by field default, so a new PayInfo writes four nulls.
     */
    public PayInfo() {
        appId = null;
        token = null;
        extra = null;
    }


    public final void setAppId(String str) {
        appId = str;
    }


    /**
     * PayCallbackHelper uses this value as the name of the JavaScript function that gets the
     * result.
     */
    public final String getToken() {
        return token;
    }


    public final void setToken(String str) {
        token = str;
    }


    public final void setSessionId(String str) {
        sessionId = str;
    }


    public final void setExtra(String str) {
        extra = str;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(appId);
        parcel.writeString(token);
        parcel.writeString(sessionId);
        parcel.writeString(extra);
    }
}
