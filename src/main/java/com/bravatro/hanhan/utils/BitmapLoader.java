/*
 * Wraps a blocking Glide bitmap load, optionally circle-cropped, in a Single. The fetch runs on
 * the subscribing thread, so it should be subscribed off the main thread.
 */
package com.bravatro.hanhan.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.Single;

/**
 * 用Glide把图片地址加载成Bitmap（可裁成圆形），在订阅线程上同步取图
 */
public class BitmapLoader {

    public static Single<Bitmap> loadBitmap(Context context, String url, boolean circle) {
        return Single.fromCallable(() -> {
            // Uses the application context so the request is not tied to the caller's lifecycle.
            RequestBuilder<Bitmap> builder = Glide.with(context.getApplicationContext()).asBitmap().load(url);
            if (circle) {
                builder = builder.circleCrop();
            }
            // submit().get() blocks until the bitmap is ready; a load failure becomes the Single's
            // error.
            return builder.submit().get();
        });
    }
}
