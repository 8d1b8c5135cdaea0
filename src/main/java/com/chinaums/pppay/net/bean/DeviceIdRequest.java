/*
 * Request for API code "81010014" that can also read the device identifier from the Android
 * telephony service.
 */
package com.chinaums.pppay.net.bean;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.chinaums.pppay.net.response.BaseRequest;

public class DeviceIdRequest extends BaseRequest {
	
	@Override
	public String getApiName() {
		return "81010014";
	}

    /**
     * Looks up TelephonyManager from the given context and returns its getDeviceId value, which on
     * Android needs the phone-state permission.
     */
    public String readDeviceId(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.
                getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId();
    }

}
