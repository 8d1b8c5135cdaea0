// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: told when the engine is destroyed.
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
