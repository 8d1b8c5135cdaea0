/*
 * Describes one panel inside a HomeRoom's panelList: an id, a name, an image, a sort number, and a
 * jump target given by skipType and skipUrl. It only stores these values. Ordering by seqNo and
 * acting on the jump are left to callers.
 */
package com.bravatro.xchat_android_core.home.bean;

public class RoomRecommendInfoPanelListBean {

    private int panelId;
    private String panelName;
    private String panelPic;
    private int seqNo;
    private int skipType;
    /**
     * Named skipUrl here, while HomeRoom calls its own jump target skipUri.
     */
    private String skipUrl;

    public int getPanelId() {
        return panelId;
    }

    public String getPanelName() {
        return panelName;
    }

    public String getPanelPic() {
        return panelPic;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setPanelId(int panelId) {
        this.panelId = panelId;
    }

    public void setPanelName(String panelName) {
        this.panelName = panelName;
    }

    public void setPanelPic(String panelPic) {
        this.panelPic = panelPic;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }
}
