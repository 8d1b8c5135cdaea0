/*
 * Lists the image and video MIME types a selection can allow, with a lookup from a MIME string and
 * ready sets for all, image-only and video-only choices. Whether a type is a video is read from
 * its "video/" prefix, which MatisseActivity uses for exclusivity and per-type limits.
 */
package com.bravatro.hanhan.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * 可选择的媒体类型
 */
public enum MimeType {
    // 图片
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    // 视频
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    THREEGPP2("video/3gpp2"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    TS("video/mp2ts"),
    AVI("video/avi");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    public boolean isVideo() {
        return mimeTypeName.startsWith("video/");
    }

    /**
     * @return the type named by mimeTypeName, or null when it is none of these
     */
    public static MimeType of(String mimeTypeName) {
        for (MimeType type : values()) {
            // Matching ignores case, and a null name matches nothing, so the result is null.
            if (type.mimeTypeName.equalsIgnoreCase(mimeTypeName)) {
                return type;
            }
        }
        return null;
    }

    public static Set<MimeType> ofAll() {
        // Each call builds a new EnumSet.
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, THREEGPP2, MKV, WEBM, TS, AVI);
    }
}
