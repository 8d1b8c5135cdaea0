package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.Log;

final class r implements ValueCallback {
    final o a;

    r(o owner) {
        a = owner;
    }

    @Override
    public final void onReceiveValue(Object value) {
        com.uc.webview.export.internal.setup.l setup = (com.uc.webview.export.internal.setup.l) value;
        Log.d(o.a, "die " + setup);
        IWaStat.WaStat.stat("bs_dec_od", Long.toString(a.b.a), 1);
        if (com.uc.webview.export.internal.utility.k.i()) {
            IWaStat.WaStat.saveData();
            IWaStat.WaStat.upload();
        }

        o.access$17700(a, setup);
    }
}
