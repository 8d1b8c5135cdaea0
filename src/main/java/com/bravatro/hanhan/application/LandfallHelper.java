/*
 * Holds an empty public constructor and a static prepare() hook that does nothing.
 */
package com.bravatro.hanhan.application;

public class LandfallHelper {

    public LandfallHelper() {
    }

    public static void prepare() {
    }
}
