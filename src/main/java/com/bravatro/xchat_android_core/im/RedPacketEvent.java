/*
 * Plain holder pairing a red packet id with its gold amount.
 */
package com.bravatro.xchat_android_core.im;

public class RedPacketEvent {

    public int gold;
    public String id;

    public RedPacketEvent(String id,int gold){
        this.id = id;
        this.gold = gold;
    }
}
