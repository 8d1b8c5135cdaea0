/*
 * Groups the rooms of one tag tab into two lists, top and list, both null until set; the class
 * holds no logic.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.util.List;

public class TagTabInfo {

    private List<FunRoomInfo> top;
    private List<FunRoomInfo> list;

    public List<FunRoomInfo> getTop() {
        return top;
    }

    public void setTop(List<FunRoomInfo> top) {
        this.top = top;
    }

    public List<FunRoomInfo> getList() {
        return list;
    }

    public void setList(List<FunRoomInfo> list) {
        this.list = list;
    }
}
