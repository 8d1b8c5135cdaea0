/*
 * Wraps a game-match signal as a flag plus an optional payload; the private constructor means
 * instances come only from the two build methods.
 */
package com.bravatro.xchat_android_core.room.bean;

public class GameMatchEvent {
    public static final int EXIT_GAME_MATCH_FROM_SERVER = 0x01;
    public static final int SUCCESS_GAME_MATCH = 0x02;
    public static final int EXIT_GAME_MATCH_FROM_LOCAL = 0x03;

    public Object obj;
    public int flag;

    private GameMatchEvent(int flag, Object obj) {
        this.flag = flag;
        this.obj = obj;
    }

    /**
     * Leaves obj null, so handlers must null-check obj for any event built this way.
     */
    public static GameMatchEvent build(int flag) {
        return build(flag, null);
    }

    public static GameMatchEvent build(int flag, Object obj) {
        return new GameMatchEvent(flag, obj);
    }
}
