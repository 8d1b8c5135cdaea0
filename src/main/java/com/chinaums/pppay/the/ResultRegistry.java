package com.chinaums.pppay.the;

import android.content.Context;

public class ResultRegistry {
    public ResultRegistry(Context con) {
    }

    public void register(Callback callback) {
    }
}
