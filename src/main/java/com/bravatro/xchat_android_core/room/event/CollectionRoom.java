/*
 * A field-less marker whose type alone carries its meaning.
 */
package com.bravatro.xchat_android_core.room.event;

/**
 * 收藏房间
 */
public class CollectionRoom {

    public CollectionRoom(){

    }
}
