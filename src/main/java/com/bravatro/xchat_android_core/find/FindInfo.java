/*
 * Discover page payload that FindModel.loadFindData resolves to: a banner ad list and a panel
 * list, both null until set.
 */
package com.bravatro.xchat_android_core.find;

import java.util.List;

/**
 * 发现首页数据
 **/

public class FindInfo {

    private List<FindAdvInfo> advList;
    private List<FindPanelInfo> panelList;

    public List<FindAdvInfo> getAdvList() {
        return advList;
    }

    public List<FindPanelInfo> getPanelList() {
        return panelList;
    }

    public void setAdvList(List<FindAdvInfo> advList) {
        this.advList = advList;
    }

    public void setPanelList(List<FindPanelInfo> panelList) {
        this.panelList = panelList;
    }
}
