// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: "send picture" action; no picker here, so a click does nothing more.
package com.netease.nim.uikit.business.session.actions;

public class ImageAction extends BaseAction {
    public ImageAction() {
        super(0, 0);
    }

    @Override
    public void onClick() {
    }
}
