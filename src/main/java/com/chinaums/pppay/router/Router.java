/*
 * Moves a single current channel along declared links. connect records a link from a to b and
 * listens on a source Dispatcher; when that dispatcher fires while the router sits on a, the
 * router moves to b and announces the move through its own dispatcher. Channels are compared by
 * number throughout, and current must be set by init or setCurrent before any event arrives.
 */
package com.chinaums.pppay.router;

import java.util.ArrayList;
import java.util.ListIterator;

public final class Router
{
    private boolean started;
    private ArrayList<Channel> handlers;
    private ArrayList<Link> links;
    public Dispatcher dispatcher;
    private Channel current;

    private final class Link
    {
        public Channel from;
        public Channel to;

        public Link(Channel from, Channel to)
        {
            this.from = from;
            this.to = to;
        }
    }

    public Router()
    {
        dispatcher = new Dispatcher();
        current = null;
        started = false;
        handlers = new ArrayList<>();
        links = new ArrayList<>();
    }

    /**
     * Matches by channel number, so two Channel objects with the same number count as the same
     * end.
     */
    private boolean hasLink(final Channel a, final Channel b)
    {
        ListIterator<Link> it = links.listIterator();
        while (it.hasNext()) {
            Link link = it.next();
            if (link.from.getChannel() == a.getChannel() && link.to.getChannel() == b.getChannel()) {
                return true;
            }
        }
        return false;
    }

    public final Channel getCurrent()
    {
        return current;
    }

    /**
     * Only the first call sets the start channel; later calls do nothing, whereas setCurrent
     * always overwrites.
     */
    public final void init(Channel def)
    {
        if (!started) {
            current = def;
            started = true;
        }
    }

    /**
     * A second connect for the same pair of numbers returns early, so each link registers one
     * listener.
     */
    public final void connect(final Dispatcher from, final Channel a, final Channel b)
    {
        if (hasLink(a, b)) {
            return;
        }
        links.add(new Link(a, b));
        from.register(new Dispatcher.Listener() {
            @Override
            public final void onEvent(Object data) {
                // Events are ignored unless the router is on a and not already on b; if a and b
                // share a number, nothing moves.
                if (current.getChannel() == b.getChannel()) {
                    return;
                }
                if (current.getChannel() != a.getChannel()) {
                    return;
                }
                if (!hasLink(a, b)) {
                    return;
                }
                current = b;
                // Example: with link 1→2 and current 1, an event moves current to 2 and dispatches
                // Message2(1, 2, data); a repeat event is then ignored.
                final Channel.Message2 msg = new Channel.Message2(a.getChannel(), b.getChannel(), data);
                dispatcher.dispatch(msg);
            }
        });
    }

    public final void setCurrent(Channel ch)
    {
        current = ch;
    }

    /**
     * indexOf uses equals, which Channel does not override, so only the same object counts as a
     * duplicate.
     */
    public final void addHandler(Channel h)
    {
        int i = handlers.indexOf(h);
        if (i < 0) {
            handlers.add(h);
        }
    }
}
