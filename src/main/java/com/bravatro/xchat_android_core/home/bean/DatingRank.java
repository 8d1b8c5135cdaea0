package com.bravatro.xchat_android_core.home.bean;

public class DatingRank {

    public static class LoverUserBean {
    }

    public static class UserBean {
    }
}
