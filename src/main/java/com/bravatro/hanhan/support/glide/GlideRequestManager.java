package com.bravatro.hanhan.support.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.it_2;
import com.bumptech.glide.key;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.east;
import com.bumptech.glide.manager.was;

import java.io.File;

/**
 * Returns GlideRequestBuilder from every typed factory so requests keep the generated builder
 * type.
 */
public class GlideRequestManager extends key {
    public GlideRequestManager(@NonNull it_2 glide, @NonNull was lifecycle, @NonNull east treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager bt(@NonNull com.bumptech.glide.request.key requestOptions) {
        super.bt(requestOptions);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> bt(@NonNull Class<ResourceType> resourceClass) {
        // The casts in the factory overrides below hold only if the superclass builds its requests
        // through this method.
        return new GlideRequestBuilder<>(it, this, resourceClass, key_3);
    }

    @Override
    protected void of(@NonNull com.bumptech.glide.request.key options) {
        // Options of another type are wrapped in a new GlideRequestOptions, so this call always
        // hands the superclass a GlideRequestOptions.
        if (options instanceof GlideRequestOptions) {
            super.of(options);
        } else {
            super.of(new GlideRequestOptions().bt(options));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Bitmap> bt() {
        // Fails with ClassCastException if the superclass returns a builder that is not a
        // GlideRequestBuilder.
        return (GlideRequestBuilder<Bitmap>) super.bt();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> of() {
        return (GlideRequestBuilder<Drawable>) super.of();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<GifDrawable> to() {
        return (GlideRequestBuilder<GifDrawable>) super.to();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> it() {
        return (GlideRequestBuilder<File>) super.it();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> bt(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.bt(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> bt(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.bt(string);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> bt(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.bt(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> bt(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.bt(resourceId);
    }
}
