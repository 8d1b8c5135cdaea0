/*
 * Exception callback: casts the value to the setup type, logs it with the prefix "exception", and
 * hands the owner and setup to the owner's static method.
 */
package com.uc.webview.export.business.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.internal.utility.Log;

final class s implements ValueCallback {
    final o a;

    s(o owner) {
        a = owner;
    }

    @Override
    public final void onReceiveValue(Object value) {
        com.uc.webview.export.internal.setup.l setup = (com.uc.webview.export.internal.setup.l) value;
        Log.d(o.a, "exception " + setup);
        a.b.a(com.uc.webview.export.business.a_2.c.h);
        o.access$17700(a, setup);
    }
}
