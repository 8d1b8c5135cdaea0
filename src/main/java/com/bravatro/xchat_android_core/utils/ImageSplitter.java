package com.bravatro.xchat_android_core.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Cuts a headwear frame strip into its frames: square frames of the strip's height, left to
 * right. A bitmap no wider than it is high is one frame.
 */
public class ImageSplitter {

    /**
     * Splits off the UI thread and delivers the frames on the main thread.
     */
    public static Observable<List<Drawable>> split(String imageUrl, Bitmap bitmap) {
        return Observable.fromCallable(() -> frames(bitmap))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Drawable splitFirst(Bitmap bitmap) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return drawable(Bitmap.createBitmap(bitmap, 0, 0, side, bitmap.getHeight()));
    }

    private static List<Drawable> frames(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int count = Math.max(1, bitmap.getWidth() / Math.max(1, height));
        int side = count == 1 ? bitmap.getWidth() : height;
        List<Drawable> frames = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            frames.add(drawable(Bitmap.createBitmap(bitmap, i * side, 0, side, height)));
        }
        return frames;
    }

    private static Drawable drawable(Bitmap frame) {
        return new BitmapDrawable(BasicConfig.INSTANCE.getAppContext().getResources(), frame);
    }
}
