/*
 * Adapts the Glide-based ImageLoadUtils to the Unicorn image loader interface. loadImage fetches a
 * Drawable asynchronously, converts it to a Bitmap through DrawableUtils and reports the bitmap or
 * a failure to the Unicorn listener.
 */
package com.bravatro.hanhan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class ChatImageLoader implements UnicornImageLoader {
    private Context context;

    public ChatImageLoader(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not retained by this loader.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        // The requested width and height are not forwarded; a null option and 0, 0 are passed
        // instead.
        ImageLoadUtils.loadUrl2Drawable(context, uri, null, 0, 0, new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable background, @Nullable Transition<? super Drawable> transition) {
                if(listener != null)
                    listener.onLoadComplete(DrawableUtils.toBitmap(background));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failure is reported with a null argument, so the listener receives no cause.
                if(listener != null)
                    listener.onLoadFailed(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }
}
