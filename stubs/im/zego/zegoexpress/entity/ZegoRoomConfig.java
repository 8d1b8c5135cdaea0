// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: room login settings.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public boolean isUserStatusNotify;
}
