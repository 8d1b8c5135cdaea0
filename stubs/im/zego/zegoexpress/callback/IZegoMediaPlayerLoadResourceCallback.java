// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: result of loading a media file (0 = loaded).
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
