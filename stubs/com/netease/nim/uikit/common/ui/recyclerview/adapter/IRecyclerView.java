// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: the adapter as seen by item click listeners.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

public interface IRecyclerView {
    int getHeaderLayoutCount();
}
