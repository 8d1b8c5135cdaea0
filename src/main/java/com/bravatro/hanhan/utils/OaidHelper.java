/*
 * Requests device identifiers from the MdidSdk. requestOaid starts the SDK with this object as
 * listener. The SDK then calls OnSupport, which stores the OAID on UserModel and passes a text
 * summary of the support flag, OAID, VAID and AAID to the callback.
 */
package com.bravatro.hanhan.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bravatro.xchat_android_core.user.UserModel;

public class OaidHelper implements IIdentifierListener {
    private OaidCallback callback;

    public OaidHelper(OaidCallback callback) {
        this.callback = callback;
    }

    private int initSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean support, IdSupplier idSupplier) {
        if (idSupplier == null) {
            return;
        }
        // The OAID is saved to UserModel even when support is false. Only a null supplier skips
        // both this and the callback.
        String oaid = idSupplier.getOAID();
        UserModel.get().setOaid(oaid);
        String vaid = idSupplier.getVAID();
        String aaid = idSupplier.getAAID();
        StringBuffer sb = new StringBuffer();
        // Builds "support: true\nOAID: ...\nVAID: ...\nAAID: ...\n"; a null id appears as the text
        // "null".
        sb.append("support: ").append(support ? "true" : "false").append("\n");
        sb.append("OAID: ").append(oaid).append("\n");
        sb.append("VAID: ").append(vaid).append("\n");
        sb.append("AAID: ").append(aaid).append("\n");
        String idList = sb.toString();

        if (callback != null) {
            callback.onOaidResult(idList);
        }
    }

    public void requestOaid(Context context) {
        long start = System.currentTimeMillis();
        // The SDK's return code is only logged; the identifiers are delivered through OnSupport,
        // not returned here.
        int result = this.initSdk(context);
        long end = System.currentTimeMillis();
        Log.d(OaidHelper.class.getSimpleName(), "return value: " + String.valueOf(result));
    }


    public interface OaidCallback {
        void onOaidResult(@NonNull String oaidInfo);
    }
}
