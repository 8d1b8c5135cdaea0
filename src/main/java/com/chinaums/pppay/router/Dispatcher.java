/*
 * Sends one event object to every registered listener.
 */
package com.chinaums.pppay.router;

import java.util.HashMap;

public final class Dispatcher
{
    public interface Listener
    {
        void onEvent(Object event);
    }

    private HashMap<String, Listener> listeners;

    public Dispatcher()
    {
        listeners = new HashMap<>();
    }

    public final void register(Listener listener)
    {
        // Listeners are keyed by toString, so a listener whose string matches an earlier one
        // replaces it.
        listeners.put(listener.toString(), listener);
    }

    public final void dispatch(Object obj)
    {
        // Order follows HashMap iteration, not registration order.
        for (Listener listener : listeners.values()) {
            listener.onEvent(obj);
        }
    }
}
