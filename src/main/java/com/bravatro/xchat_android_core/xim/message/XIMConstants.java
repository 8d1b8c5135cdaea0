/*
 * Integer codes grouped by what they describe: session type, message type, direction, attachment
 * transfer state and message status. Each group sits in its own nested interface, so a name such
 * as fail can appear in more than one group.
 */
package com.bravatro.xchat_android_core.xim.message;

public interface XIMConstants {
    interface SessionType {

        /**
         * none is -1, which lies below every real session type.
         */
        int none = -1;
        int P2P = 0;
        int team = 1;
        int superTeam = 2;
        int system = 3;
        int chatRoom = 4;
    }

    interface MessageType {
        int unknow = 0;
        int text = 1;
        int image = 2;
        int audio = 3;
        int video = 4;
        int location = 5;
        int file = 6;
        int avchat = 7;
        int notification = 8;
        int tip = 9;
        int robot = 10;

        int custom = 11;
    }

    interface MessageDirection {

        int out = 0;
        int in = 1;
    }

    interface AttachStatus {
        int def = 0;
        int transferring = 1;
        int transferred = 2;
        int fail = 3;
        int cancel = 4;
    }

    interface MessageStatus {
        int sending = 0;
        int success = 1;
        int fail = 2;
        int read = 3;
        int unread = 4;
        /**
         * draft is -1, outside the 0 to 4 range used by the other statuses.
         */
        int draft = -1;
    }
}
