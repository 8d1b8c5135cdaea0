/*
 * Mutable pair of ints whose setters return the same object so both can be set in one chain; both
 * start at zero.
 */
package com.mellador.siyu.circle.model;

public class IntPair {
    private int first;
    private int second;
    public int getSecond() {
        return second;
    }
    public int getFirst() {
        return first;
    }
    public IntPair setSecond(int second) {
        this.second=second;
        return this;
    }
    public IntPair setFirst(int first) {
        this.first=first;
        return this;
    }
}
