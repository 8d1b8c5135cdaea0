/*
 * Holds nine video MimeType constants, added by an instance initializer so every new instance
 * starts already filled with them.
 */
package com.mellador.siyu.circle.activity;

import com.bravatro.hanhan.matisse.MimeType;

import java.util.HashSet;

class VideoMimeTypes extends HashSet<MimeType> {
        {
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
