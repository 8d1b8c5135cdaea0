/*
 * Builds a HashSet of nine video MimeType values, added in its constructor; since it is a set,
 * adding a value that is already present leaves it unchanged.
 */
package com.bravatro.hanhan.user.activity;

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
