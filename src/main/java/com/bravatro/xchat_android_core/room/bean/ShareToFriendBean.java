/*
 * The getItemType that Lombok @Data generates from itemType satisfies MultiItemEntity, so a
 * multi-type adapter can pick the header or friend layout for each row.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

/**
 * 分享房间给好友的列表项：itemType 1 为分组标题（typeName），2 为好友（userInfo）；
 * nimUserData 标记来自云信最近联系人
 */
@Data
public class ShareToFriendBean implements MultiItemEntity {
    private int itemType;
    private String typeName;
    private UserInfo userInfo;
    private boolean nimUserData;
}
