/*
 * Abstracts how the picker draws images. Thumbnails take one width plus a placeholder drawable,
 * full images take width and height, and each has its own GIF variant.
 */
package com.bravatro.hanhan.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * 选择器加载图片的方式
 */
public interface ImageEngine {
    void loadThumbnail(Context context, int width, Drawable placeholder, ImageView imageView, Uri uri);

    void loadGifThumbnail(Context context, int width, Drawable placeholder, ImageView imageView, Uri uri);

    void loadImage(Context context, int width, int height, ImageView imageView, Uri uri);

    void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri);
}
