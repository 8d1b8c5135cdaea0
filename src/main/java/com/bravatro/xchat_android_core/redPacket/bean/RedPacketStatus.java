/*
 * A mutable pair of status and grabAmount, together with four named status codes 1 to 4; a new
 * instance has status 0, which matches none of them.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

public class RedPacketStatus {

    public static final int NORMAL = 1;
    public static final int GRABBED = 2;
    public static final int EMPTY = 3;
    public static final int OVERDUE = 4;

    public int status;

    public int grabAmount;
}
