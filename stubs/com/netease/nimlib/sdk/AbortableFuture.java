// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: an invocation that could be aborted.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
}
