/*
 * Implements ImageEngine by handing every load to ImageLoadUtils with Glide RequestOptions.
 * Thumbnails, still or animated, are sized to a width-by-width square, centre-cropped and shown
 * over the given placeholder. Full images are sized to width by height, fitted inside the view and
 * requested at high priority.
 */
package com.mellador.siyu.circle.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bravatro.hanhan.matisse.engine.ImageEngine;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class ImageBinder implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int width, Drawable placeholder, ImageView imageView, Uri uri) {
        ImageLoadUtils.loadImage(imageView, uri, new RequestOptions().override(width, width).placeholder(placeholder).centerCrop());
    }

    @Override
    public void loadGifThumbnail(Context context, int width, Drawable placeholder, ImageView imageView, Uri uri) {
        ImageLoadUtils.loadImage(imageView, uri, new RequestOptions().override(width, width).placeholder(placeholder).centerCrop());
    }

    @Override
    public void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // Full-size GIFs go through loadGift, while GIF thumbnails use loadImage like still
        // images.
        ImageLoadUtils.loadGift(imageView, uri,
                new RequestOptions().override(width, height).priority(Priority.HIGH).fitCenter());
    }

    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        ImageLoadUtils.loadImage(imageView, uri,
                new RequestOptions().override(width, height).priority(Priority.HIGH).fitCenter());
    }
}
