package com.bravatro.xchat_android_core.decoration.bean;

/**
 * @describe 商店传入type类型
 */
public class DecorationStoreRouterType {

    /**
     * 头饰
     */
    public static final int TYPE_HEAD_WEAR = 1;

    /**
     * 座驾
     */
    public static final int TYPE_CAR = 2;

    /**
     * 背景
     */
    public static final int TYPE_BACKGROUND = 3;

}
