/*
 * Extends RoomInfo with one extra field, a GuildInfo reference, which is read and written through
 * a plain getter and setter.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.user.bean.GuildInfo;

import java.io.Serializable;

/**
 * <p>Get room details
 *
 */
public class RoomDetailInfo extends RoomInfo implements Serializable {
    /**
     * Guild information
     */
    private GuildInfo guild;

    public GuildInfo getGuild() {
        return guild;
    }

    public void setGuild(GuildInfo guild) {
        this.guild = guild;
    }
}
