/*
 * Callback for a failed setup task. The value must be a BaseSetupTask or the cast throws. It logs
 * the exception's code and message, then passes the owner, the label "exception" and the task to
 * the owner's static method.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.setup.BaseSetupTask;
import com.uc.webview.export.internal.utility.Log;

final class i implements ValueCallback {
    final a_2 a;

    i(a_2 owner) {
        a = owner;
    }

    @Override
    public final void onReceiveValue(Object o) {
        BaseSetupTask t = (BaseSetupTask) o;
        Log.d(a_2.a, "mExceptionCallback " + t.getException().errCode() + ":" + t.getException().getMessage());
        a.c.a(com.uc.webview.export.business.a_2.d.g);
        t.getException().errCode();
        a_2.access$19600();
        a_2.access$19500(a, "exception", t);
    }
}
