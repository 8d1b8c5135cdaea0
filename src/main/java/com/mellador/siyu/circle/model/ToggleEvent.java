/*
 * Event carrying an enabled flag and an index, both set when built.
 */
package com.mellador.siyu.circle.model;

public class ToggleEvent {
    public boolean enabled;
    public int index;
    public ToggleEvent(boolean enabled,int index) {
        this.enabled = enabled;
        this.index=index;
    }
}
