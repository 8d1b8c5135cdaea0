/*
 * Declares seven abstract lifecycle hooks (start4, stop, resume, pause, clear, reset, refresh)
 * that every subclass must implement.
 */
package com.bravatro.hanhan.base;

public abstract class StateController {

    public abstract void start4();

    public abstract void stop();

    public abstract void resume();

    public abstract void pause();

    public abstract void clear();

    public abstract void reset();

    public abstract void refresh();
}
