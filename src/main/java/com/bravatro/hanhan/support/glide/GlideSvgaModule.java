package com.bravatro.hanhan.support.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_library.common.log.core.Logger;

/**
 * 添加 glide 支持 svga
 */
public class GlideSvgaModule extends com.bumptech.glide.module.AppGlideModule {
    /**
     * Calls super first so its registrations stay in place, then adds SvgaVideoTranscoder for
     * SVGAVideoEntity with com.opensource.svgaplayer.SVGADrawable on the same registry.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
        Logger.debug("GlideLibraryModule", "初始化glide svga");
        registry.register(SVGAVideoEntity.class, com.opensource.svgaplayer.SVGADrawable.class,
                new SvgaVideoTranscoder());
    }
}
