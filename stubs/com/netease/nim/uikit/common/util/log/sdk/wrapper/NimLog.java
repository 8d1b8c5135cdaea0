// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: base of the app's own log wrapper.
package com.netease.nim.uikit.common.util.log.sdk.wrapper;

public class NimLog extends AbsNimLog {
}
