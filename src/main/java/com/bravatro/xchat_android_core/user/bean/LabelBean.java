/*
 * Tree of labels passed between components as a Parcelable, where each child is itself a
 * LabelBean. The Parcel constructor must read the fields in exactly the order writeToParcel writes
 * them: id, name, children.
 */
package com.bravatro.xchat_android_core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * A label group (its labels in chlidUserLabelVo) or a single label.
 */
@Data
public class LabelBean implements Parcelable {
    private int id;
    private String name;
    private List<LabelBean> chlidUserLabelVo;

    /**
     * A group with no labels is left out of the list.
     */
    public static boolean isEmpty(LabelBean bean) {
        // A null bean counts as empty, so callers may pass list elements without checking them
        // first.
        return bean == null || bean.chlidUserLabelVo == null || bean.chlidUserLabelVo.isEmpty();
    }

    public LabelBean() {
    }

    protected LabelBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // createTypedArrayList rebuilds each child through CREATOR, recursing into that child's
        // own children; a list written as null comes back as null.
        chlidUserLabelVo = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeTypedList(chlidUserLabelVo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LabelBean> CREATOR = new Creator<LabelBean>() {
        @Override
        public LabelBean createFromParcel(Parcel in) {
            return new LabelBean(in);
        }

        @Override
        public LabelBean[] newArray(int size) {
            return new LabelBean[size];
        }
    };
}
