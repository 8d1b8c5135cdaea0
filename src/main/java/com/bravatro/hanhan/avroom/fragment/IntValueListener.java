/*
 * Callback that hands a single int value to whoever listens.
 */
package com.bravatro.hanhan.avroom.fragment;

public interface IntValueListener {
    void onValueChanged(int value);
}
