package com.bravatro.hanhan.room.adapter;

/**
 * Red point flag shared by the room tabs; cleared when tab 3 is entered.
 */
public class RedPointState {
    public static boolean showRedPoint;
}
