/*
 * Bus event with an Integer payload. REFRESH is a code set well apart from the consecutive codes 0
 * to 4.
 */
package com.bravatro.xchat_android_core.user.event;

import com.bravatro.xchat_android_core.base.BaseBusEvent;

public class CommentUnReadCountEvent extends BaseBusEvent<Integer> {

    public static final int REFRESH = 9999;
    public static final int READING_FRIENDS = 0;
    public static final int READING_THUMBS = 1;
    public static final int READING_VISITORS = 2;
    public static final int READING_COMMENT_AT = 3;
    public static final int MUTE_UNREAD = 4;
}
