// Stand-in for the ChinaUMS mpos native library (com.chinaums.mpos.net), which no registry serves: its MAC routine is native code that is not here, so it throws (the caller treats that as an empty MAC).
package com.chinaums.mpos.net;

public class MposLib {
    public static String computeMac(String data, long time) {
        throw new UnsupportedOperationException("the mpos MAC library is not available");
    }
}
