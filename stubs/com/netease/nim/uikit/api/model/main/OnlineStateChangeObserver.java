// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: online-state changes.
package com.netease.nim.uikit.api.model.main;

import java.util.Set;

public interface OnlineStateChangeObserver {
    void onlineStateChange(Set<String> accounts);
}
