/*
 * Receives a toggle's enable flag and level, and refresh requests.
 */
package com.mellador.siyu.circle.view;

public interface ToggleListener {
    void onToggle(boolean enable,int level);
    void refresh();
}
