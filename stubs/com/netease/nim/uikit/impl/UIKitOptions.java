// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: UIKit options.
package com.netease.nim.uikit.impl;

public class UIKitOptions {
    public boolean aitEnable = true;
    public boolean aitChatRoomRobot = true; // the public chat hall makes its @ manager only with it on
    public int maxInputTextLength = 5000;
    public int messageLeftBackground;
    public int messageRightBackground;
}
