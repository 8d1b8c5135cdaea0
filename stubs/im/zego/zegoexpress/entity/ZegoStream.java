// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: a stream published in the room.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public String streamID;

    @Override
    public String toString() {
        return "ZegoStream{streamID=" + streamID + "}";
    }
}
