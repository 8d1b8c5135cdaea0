// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: told which emoji the user picked ("/DEL" for the delete key).
package com.netease.nim.uikit.business.session.emoji;

public interface IEmoticonSelectedListener {
    void onEmojiSelected(String key);
}
