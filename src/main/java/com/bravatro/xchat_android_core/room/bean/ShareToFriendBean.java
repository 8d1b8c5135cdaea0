package com.bravatro.xchat_android_core.room.bean;

public class ShareToFriendBean {
}
