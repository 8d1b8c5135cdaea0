/*
 * Panel entry on the discover page: id, name, picture, sequence number, skip type and skip URL,
 * with plain accessors.
 */
package com.bravatro.xchat_android_core.find;

/**
 * 板块数据
 **/

public class FindPanelInfo {

    /**
     * Same values as the first three skip codes in FindAdvInfo, with no code for doing nothing.
     */
    public static final int SKIP_TYPE_NATIVE_VIEW = 1;
    public static final int SKIP_TYPE_ROOM = 2;
    public static final int SKIP_TYPE_H5 = 3;

    private int panelId;
    private String panelName;
    private String panelPic;
    /**
     * Stored as received; nothing in this class orders panels by it.
     */
    private int seqNo;
    private int skipType;
    /**
     * Named skipUrl here but skipUri in FindAdvInfo, so code that reads both must use each class's
     * own getter.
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
