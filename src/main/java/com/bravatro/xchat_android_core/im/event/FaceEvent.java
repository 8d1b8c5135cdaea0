/*
 * Event carrying one Emoticon in a public, mutable field.
 */
package com.bravatro.xchat_android_core.im.event;

import com.bravatro.xchat_android_core.room.face.Emoticon;

public class FaceEvent {
    public Emoticon faceInfo;

    public FaceEvent(Emoticon faceInfo) {
        this.faceInfo = faceInfo;
    }
}
