/*
 * Declares realmGet$ and realmSet$ pairs for a long uid, a long roomId, a String title and an int
 * isPermitRoom.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_user_bean_UserInRoomInfoRealmProxyInterface {
    public long realmGet$uid();
    public void realmSet$uid(long uid);
    /**
     * 房间id
     */
    public long realmGet$roomId();
    public void realmSet$roomId(long roomId);
    /**
     * 房间标题
     */
    public String realmGet$title();
    public void realmSet$title(String title);
    public int realmGet$isPermitRoom();
    public void realmSet$isPermitRoom(int isPermitRoom);
}
