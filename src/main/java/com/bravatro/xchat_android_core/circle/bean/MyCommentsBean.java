/*
 * Serializable pair of momentUrls, a list of URL strings, and momentsCount, which is held as a
 * String rather than a number, so callers must parse it before any arithmetic.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;
import java.util.List;

public class MyCommentsBean implements Serializable {
    private List<String> momentUrls;
    private String momentsCount;

    public List<String> getMomentUrls() {
        return momentUrls;
    }

    public void setMomentUrls(List<String> momentUrls) {
        this.momentUrls = momentUrls;
    }

    public String getMomentsCount() {
        return momentsCount;
    }

    public void setMomentsCount(String momentsCount) {
        this.momentsCount = momentsCount;
    }
}
