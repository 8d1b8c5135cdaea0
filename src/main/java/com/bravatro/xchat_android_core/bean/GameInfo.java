/*
 * Describes a serializable game entry with an id, a name, pict and icon strings, a seq value, a
 * room-switch type with an optional extra parameter, and a flag for showing it in the room list.
 * Lombok supplies the accessors and a no-argument constructor alongside the full constructor.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class GameInfo implements Serializable {

    private long id;
    private String name;
    private String pict;
    private String icon;
    /**
     * android该字段的值
     */
    private int switchRoomType;
    private int seq;
    private String switchExtParam;

    /**
     * 是否在房间列表中显示
     */
    private boolean byRoom;

    public GameInfo(long id, String name, String pict, String icon, int switchRoomType, int seq, String switchExtParam, boolean byRoom) {
        this.id = id;
        this.name = name;
        this.pict = pict;
        this.icon = icon;
        this.switchRoomType = switchRoomType;
        this.seq = seq;
        this.switchExtParam = switchExtParam;
        this.byRoom = byRoom;
    }

    // switchRoomType 6 carries no extra parameter
    public boolean hasExtParam() {
        // Any type other than 6 reports true, even when switchExtParam itself is null.
        return switchRoomType != 6;
    }
}
