// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: state of publishing the local stream.
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH, PUBLISH_REQUESTING, PUBLISHING
}
