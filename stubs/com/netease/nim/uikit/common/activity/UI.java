// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: base activity of the UIKit with a toolbar.
package com.netease.nim.uikit.common.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public abstract class UI extends AppCompatActivity {
    private Toolbar toolbar;

    public void setToolBar(int toolBarId, ToolBarOptions options) {
        toolbar = findViewById(toolBarId);
        if (toolbar != null && options != null) {
            if (options.titleString != null) {
                toolbar.setTitle(options.titleString);
            } else if (options.titleId != 0) {
                toolbar.setTitle(options.titleId);
            }
        }
    }

    public Toolbar getToolBar() {
        return toolbar;
    }
}
