/*
 * Holds one long, recommendRoomUid; Lombok @Data supplies its accessors and equality.
 */
package com.bravatro.xchat_android_core.user.bean;

import lombok.Data;

@Data
public class UserRecommendRoomInfo {
    private long recommendRoomUid;
}
