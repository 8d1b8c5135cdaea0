/*
 * Holds three int codes for lifecycle phases, resume 0, pause 1 and stop 2, and no instance state.
 */
package com.mellador.siyu.circle.widget.floatview;

import java.io.Serializable;

public class LifecycleState implements Serializable {
    /**
     * resume
     */
    public static final int resume = 0;

    /**
     * pause
     */
    public static final int pause = 1;

    /**
     * stop
     */
    public static final int stop = 2;
}
