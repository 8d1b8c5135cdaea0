/*
 * Serializable description of a game launched inside a room: its type, status, URL, id and name,
 * plus the room it belongs to and a nonce, timestamp and signature kept as strings. Values arrive
 * through setters or field-level population and are read back through the getters without any
 * checks or conversion.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomGameInfo implements Serializable {

    /**
     * The four constants are the values that the type field can hold, to be compared against
     * getType().
     */
    public final static int TABLE_TENNIS = 1;
    public final static int GOBANG = 2;
    public final static int DEAW_GUESS = 3;
    public final static int RICHMAN = 4;

    private String status;
    private String url;
    private String gameId;
    /**
     * type has a getter but no setter, so outside code cannot assign it through this class's
     * methods.
     */
    private int type; //游戏类型 1-乒乓球，2-五子棋，3-你画我猜，4-RICHMAN
    private String nonstr;
    private String gameName;
    private String timestamp;
    private String sign;
    /**
     * Room owner and room ids are held as strings here, unlike the long ids used by other room
     * beans.
     */
    private String roomUid;
    private String roomId;

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getNonstr() {
        return nonstr;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public String getSign() {
        return sign;
    }

    public String getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setNonstr(String nonstr) {
        this.nonstr = nonstr;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
