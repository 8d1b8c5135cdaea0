package com.mellador.siyu.circle.activity;

import com.bravatro.hanhan.matisse.MimeType;

import java.util.HashSet;

/**
 * Video MIME types. Being a HashSet, any repeated add is ignored.
 */
class VideoMimeTypes extends HashSet<MimeType> {

    VideoMimeTypes() {
        super();
        add(MimeType.MPEG);
        add(MimeType.MP4);
        add(MimeType.QUICKTIME);
        add(MimeType.THREEGPP);
        add(MimeType.THREEGPP2);
        add(MimeType.MKV);
        add(MimeType.WEBM);
        add(MimeType.TS);
        add(MimeType.AVI);
    }
}
