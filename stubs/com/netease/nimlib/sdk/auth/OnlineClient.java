// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: another logged-in client of the account.
package com.netease.nimlib.sdk.auth;

public interface OnlineClient {
}
