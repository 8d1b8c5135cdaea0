// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: misc service.
package com.netease.nimlib.sdk.misc;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MiscService {
    /** Answers the path of the (empty) zipped log file. */
    InvocationFuture<String> zipLogs();
}
