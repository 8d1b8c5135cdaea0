/*
 * Glide transcoder that turns a decoded SVGAVideoEntity into an SVGADrawable, so a Glide load can
 * hand a playable drawable to a view.
 */
package com.bravatro.hanhan.support.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaVideoTranscoder : ResourceTranscoder<SVGAVideoEntity, SVGADrawable> {

    /**
     * Options are ignored; each call builds a new drawable around the entity taken from the
     * incoming resource.
     */
    override fun transcode(
        toTranscode: Resource<SVGAVideoEntity>,
        options: Options
    ): Resource<SVGADrawable> {
        val videoEntity: SVGAVideoEntity = toTranscode.get()

        // 创建Drawable来封装videoEntity
        val customDrawable = SVGADrawable(videoEntity)

        // 用SimpleResource封装并返回
        return SimpleResource(customDrawable)
    }
}
