/*
 * A set of nine video MimeType values from the picker, each added in the constructor, so a new
 * instance is ready to use without further setup.
 */
package com.bravatro.hanhan.user;

import com.bravatro.hanhan.matisse.MimeType;

import java.util.HashSet;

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
