/*
 * A fixed set of nine video MIME types, used by the media picker's size and duration filter to
 * decide which items it checks.
 */
package com.bravatro.hanhan.home.fragment;

import com.bravatro.hanhan.matisse.MimeType;

import java.util.HashSet;

/**
 * Video MIME types the media picker filter applies to.
 */
class VideoMimeTypeSet extends HashSet<MimeType> {
    VideoMimeTypeSet() {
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
