/*
 * Accepts a context and callback registrations but stores or uses neither.
 */
package com.chinaums.pppay.unify;

import android.content.Context;

public class ResultRegistry {
    public ResultRegistry(Context con) {
    }

    public void register(Callback callback) {
    }
}
