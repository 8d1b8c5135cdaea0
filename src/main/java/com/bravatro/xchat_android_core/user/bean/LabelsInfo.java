/*
 * Carries a LabelBean list and two id strings between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: the list
 * first, then the person ids, then the hobby ids, because parcel data carries no field names.
 */
package com.bravatro.xchat_android_core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LabelsInfo implements Parcelable{

    private List<LabelBean> userLabels;

    private String personLabelIds;
    private String hobbyLabelIds;

    public LabelsInfo() {
    }

    public String getHobbyLabelIds() {
        return hobbyLabelIds;
    }

    public String getPersonLabelIds() {
        return personLabelIds;
    }




    public List<LabelBean> getUserLabels() {
        return userLabels;
    }

    public void setHobbyLabelIds(String hobbyLabelIds) {
        this.hobbyLabelIds = hobbyLabelIds;
    }

    public void setPersonLabelIds(String personLabelIds) {
        this.personLabelIds = personLabelIds;
    }

    public void setUserLabels(List<LabelBean> userLabels) {
        this.userLabels = userLabels;
    }

    @Override
    public String toString() {
        return "LabelsInfo{" +
                "userLabels=" + userLabels +
                ", personLabelIds='" + personLabelIds + '\'' +
                ", hobbyLabelIds='" + hobbyLabelIds + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList needs LabelBean to be Parcelable; a null list is written as a marker that
        // createTypedArrayList reads back as null.
        dest.writeTypedList(userLabels);
        dest.writeString(personLabelIds);
        dest.writeString(hobbyLabelIds);
    }

    /**
     * Reads in exactly the write order; swapping the two string reads would put the hobby ids into
     * personLabelIds.
     */
    protected LabelsInfo(Parcel in) {
        userLabels = in.createTypedArrayList(LabelBean.CREATOR);
        personLabelIds = in.readString();
        hobbyLabelIds = in.readString();
    }

    /**
     * Android's unmarshalling looks up this static CREATOR field to rebuild instances and arrays.
     */
    public static final Creator<LabelsInfo> CREATOR = new Creator<LabelsInfo>() {
        @Override
        public LabelsInfo createFromParcel(Parcel in) {
            return new LabelsInfo(in);
        }

        @Override
        public LabelsInfo[] newArray(int size) {
            return new LabelsInfo[size];
        }
    };
}
