/*
 * A HashSet of MimeType filled at construction with nine video types, which also keeps the
 * VideoFilterOwner it was given.
 */
package com.bravatro.hanhan.user;

import com.bravatro.hanhan.matisse.MimeType;

import java.util.HashSet;

/**
 * 视频 mime type 集合
 */
class VideoMimeTypeSet extends HashSet<MimeType> {
    final VideoFilterOwner owner;

    VideoMimeTypeSet(VideoFilterOwner owner) {
        super();
        this.owner = owner;
        this.add(MimeType.MPEG);
        this.add(MimeType.MP4);
        this.add(MimeType.QUICKTIME);
        this.add(MimeType.THREEGPP);
        this.add(MimeType.THREEGPP2);
        this.add(MimeType.MKV);
        this.add(MimeType.WEBM);
        this.add(MimeType.TS);
        this.add(MimeType.AVI);
    }
}
