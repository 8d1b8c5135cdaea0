/*
 * Mutable holder for two public int fields, both 0 by default.
 */
package com.bravatro.hanhan.utils;

public class IntPair {
    public IntPair() {

    }

    public IntPair(int f, int s) {
        this.first = f;
        this.second = s;
    }

    public int first;
    public int second;
}
