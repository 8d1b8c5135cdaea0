// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: the input box an AitManager writes @ mentions into.
package com.netease.nim.uikit.business.ait;

public interface AitTextChangeListener {
    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
