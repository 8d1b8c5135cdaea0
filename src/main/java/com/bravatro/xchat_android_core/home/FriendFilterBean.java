/*
 * Filter option pairing an int id with a display name, both set by the constructor.
 */
package com.bravatro.xchat_android_core.home;

import lombok.Data;

@Data
public class FriendFilterBean {
    private int id;
    private String name;

    public FriendFilterBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
