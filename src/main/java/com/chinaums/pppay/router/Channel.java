/*
 * Wraps an int channel number; Message2 carries a source channel, a second channel number and a
 * payload between dispatchers.
 */
package com.chinaums.pppay.router;

public final class Channel
{
    public static final class Message2
    {
        public int channel;
        public Object payload;
        /**
         * Router fills this with the destination channel's number, not with a counter.
         */
        public int sequence;

        public Message2(int ch, int seq, Object obj)
        {
            channel = ch;
            sequence = seq;
            payload = obj;
        }
    }

    private final int channel;

    public final int getChannel()
    {
        return channel;
    }

    public Channel(int ch)
    {
        channel = ch;
    }
}
