/*
 * Plain holder for two separate lists of LabelBean, with no persistence or parceling. Each list
 * stays null until its setter runs, and each getter returns the stored list itself, not a copy.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.util.List;

public class LabelListResult{
    private List<LabelBean> hobbyUserLabels;
    private List<LabelBean> personUserLabels;

    public List<LabelBean> getHobbyUserLabels() {
        return hobbyUserLabels;
    }

    public List<LabelBean> getPersonUserLabels() {
        return personUserLabels;
    }

    public void setHobbyUserLabels(List<LabelBean> hobbyUserLabels) {
        this.hobbyUserLabels = hobbyUserLabels;
    }

    public void setPersonUserLabels(List<LabelBean> personUserLabels) {
        this.personUserLabels = personUserLabels;
    }
}
