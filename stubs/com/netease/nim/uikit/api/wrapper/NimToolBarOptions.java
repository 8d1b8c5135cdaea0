// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: default toolbar options.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.common.activity.ToolBarOptions;

public class NimToolBarOptions extends ToolBarOptions {
}
