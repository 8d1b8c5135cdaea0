// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: toolbar options.
package com.netease.nim.uikit.common.activity;

public class ToolBarOptions {
    public int titleId;
    public String titleString;
}
