package com.bravatro.hanhan.avroom.room.gameroom;

/**
 * Holds the session of the game that is open in a room, so leaving the room can release it.
 * Nothing in the app opens one yet, so {@link #getActive()} answers null.
 */
public final class AppSession {
    public static final AppSession INSTANCE = new AppSession();

    private Session active;

    private AppSession() {
    }

    public Session getActive() {
        return active;
    }

    public interface Session {
        void release();
    }
}
