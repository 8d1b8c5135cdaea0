/*
 * Immutable record of a picked file, built by MatisseActivity from the picker URI and media store
 * data and passed to each filter. A size the media store does not report is 0.
 */
package com.bravatro.hanhan.matisse.internal.entity;

import android.net.Uri;

/**
 * 一个可选的媒体文件
 */
public class Item {
    public final Uri uri;
    public final String mimeType;
    /**
     * 文件大小（字节）
     */
    public final long size;
    /**
     * 视频时长（毫秒），图片为 0
     */
    public final long duration;

    public Item(Uri uri, String mimeType, long size, long duration) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
    }
}
