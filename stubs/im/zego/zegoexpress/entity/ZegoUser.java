// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: a room user.
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID;
    public String userName;

    public ZegoUser(String userID) {
        this.userID = userID;
        this.userName = userID;
    }
}
