/*
 * SVGA view whose window-detach hook is left empty, so detaching does not run the player's
 * cleanup. The owner must call clear() to run it.
 */
package com.bravatro.hanhan.ui.im.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView

/**
 * 不会随着页面销毁而销毁的_SVG动画
 */
open class SVGAImageViewNotAutoClear @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SVGAImageView(context, attrs, defStyleAttr) {
    @SuppressLint("MissingSuperCall")
    override fun onDetachedFromWindow() {

    }
    fun clear() {
        // Runs the parent's detach handling on demand, since the override above skips it.
        super.onDetachedFromWindow()
    }
}
