/*
 * Serializable bean that names one gift recipient by uid, nick and avatar, with value equality
 * over all three fields.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;

public class GiftReceiver implements Serializable {
    private long uid;

    private String nick;

    private String avatar;

    /**
     * Fields start at 0 and null and are filled through the setters.
     */
    public GiftReceiver() {
    }

    protected boolean canEqual(Object other) {
        return other instanceof GiftReceiver;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GiftReceiver)) return false;
        GiftReceiver other = (GiftReceiver) o;
        // Asks the other object, so a subclass that overrides canEqual can refuse to match a plain
        // GiftReceiver, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        if (this.getUid() != other.getUid()) return false;
        final Object this$nick = this.getNick();
        final Object other$nick = other.getNick();
        if (this$nick == null ? other$nick != null : !this$nick.equals(other$nick)) return false;
        final Object this$avatar = this.getAvatar();
        final Object other$avatar = other.getAvatar();
        if (this$avatar == null ? other$avatar != null : !this$avatar.equals(other$avatar))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Start at 1, then multiply by 59 and add each field's hash, with 43 for a null. Example:
        // uid 5 with nick and avatar null gives 64, then 3819, then 225364.
        final int PRIME = 59;
        int result = 1;
        final long $uid = this.getUid();
        result = result * PRIME + (int) ($uid >>> 32 ^ $uid);
        final Object $nick = this.getNick();
        result = result * PRIME + ($nick == null ? 43 : $nick.hashCode());
        final Object $avatar = this.getAvatar();
        result = result * PRIME + ($avatar == null ? 43 : $avatar.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GiftReceiver(uid=" + this.getUid() + ", nick=" + this.getNick() + ", avatar=" + this.getAvatar() + ")";
    }

    public long getUid() {
        return this.uid;
    }

    public String getNick() {
        return this.nick;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
