// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: popup menu of a chat session; the app only declares its click listener.
package com.netease.nim.uikit.common.ui.popupmenu;

public class NIMPopupMenu {
    public interface MenuItemClickListener {
        void onItemClick(PopupMenuItem item);
    }
}
