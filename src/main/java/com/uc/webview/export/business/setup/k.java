/*
 * Callback after a setup task step. It casts the value to BaseSetupTask, logs it, and forwards it
 * under the label "setup". It then stores the getMilis and getMilisCpu readings as strings.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.setup.BaseSetupTask;
import com.uc.webview.export.internal.utility.Log;

final class k implements ValueCallback {
    final a_2 a;

    k(a_2 owner) {
        a = owner;
    }

    @Override
    public final void onReceiveValue(Object o) {
        BaseSetupTask t = (BaseSetupTask) o;
        Log.d(a_2.a, "mNewCoreDecompressAndODex " + t.toString());
        a_2.access$19500(a, "setup", t);
        a.g.d = String.valueOf(a.g.a.getMilis());
        a.g.e = String.valueOf(a.g.a.getMilisCpu());
        a.c.a(com.uc.webview.export.business.a_2.d.e);
    }
}
