/*
 * Shows a gift animation in one of two full-size players stacked in this frame: an SVGA player, or
 * a VAP player (AnimView) fed by a Glide file download. showGiftEffect picks the VAP path when the
 * gift has an mp URL and the SVGA path otherwise, and showOnly hides the player not in use.
 * Outcomes from the downloads, the SVGA parse and both players reach the Listener through post, so
 * they arrive in the order they were posted. Each failure is reported as onError followed by
 * onFinish. The one SVGA parse subscription is kept in disposable, which is cancelled when a new
 * SVGA starts and when the view is detached.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.bravatro.hanhan.support.glide.target.AnimFileTarget
import com.bravatro.hanhan.utils.SvgaUtils
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo
import com.bravatro.xchat_android_library.utils.crypto.DesCipher
import io.reactivex.disposables.Disposable
import java.io.File

/**
 * Implements both players' callback interfaces, so it receives their events itself and turns them
 * into Listener calls.
 */
class GiftAnimEffectView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IAnimListener, SVGACallback {


    /**
     * In the shown code every onError is followed by onFinish in the same posted block, so
     * onFinish marks the end of an effect on both success and failure.
     */
    interface Listener {
        fun onStart()
        fun onFinish()
        fun onError(e: Exception)
    }

    /**
     * Read when each posted block runs, not when it was posted, so a listener set mid-play gets
     * the later callbacks.
     */
    var listener: Listener? = null

    /**
     * 订阅信息
     */
    private var disposable: Disposable? = null

    /**
     * 要切换显示的view
     */
    private val svgaView: SVGAImageView
    private val animView: AnimView
    /**
     * showOnly walks this list; a player left out of it would never be hidden.
     */
    private val childViews: List<View>

    init {
        // Both children receive this layout's attrs and defStyleAttr.
        svgaView = SVGAImageView(context, attrs, defStyleAttr)
        animView = AnimView(context, attrs, defStyleAttr)
        childViews = listOf(svgaView, animView)

        svgaView.scaleType = ImageView.ScaleType.CENTER_CROP
        // 结束时结束动画
        svgaView.clearsAfterStop = true
        // Makes onFinished below fire when an SVGA animation ends.
        svgaView.callback = this
        animView.setAnimListener(this)
        animView.setScaleType(ScaleType.CENTER_CROP)
        animView.enableVersion1(true)
        // -1 is MATCH_PARENT, so both players fill the frame and overlap; which one is seen
        // depends on showOnly.
        addView(svgaView, -1, -1)
        addView(animView, -1, -1)
    }


    /**
     * A null or blank URL returns without any Listener call. The VAP player is shown before the
     * download starts, so the frame switches even if the download fails.
     */
    fun loadUrl(url: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        showOnly(animView)
        Glide
            .with(this)
            .downloadOnly()
            .load(url)
            .listener(object : RequestListener<File> {
                // Returning false lets Glide pass the file on to AnimFileTarget. onStart therefore
                // means the file is ready, not that playback has begun.
                override fun onResourceReady(resource: File?, model: Any?, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    post {
                        listener?.onStart()
                    }
                    return false
                }

                // Returning true tells Glide the failure is handled here, so the target's own
                // failure handling is skipped.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
                    post {
                        listener?.onError(createError("vap loading error msg:${e?.message ?: "empty"}"))
                        listener?.onFinish()
                    }
                    return true
                }
            }).into(AnimFileTarget(animView))
    }


    /**
     * An earlier parse is cancelled before subscribing, so its result cannot replace this one's
     * drawable.
     */
    fun playSvga(url: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        showOnly(svgaView)
        cancelLoad()
        // t holds the parsed result; whenever it is null, including when an error arrives in u,
        // the parse counts as failed.
        disposable = SvgaUtils.parseSvgaFromUrl(url).subscribe { t, u ->
            when {
                t != null -> {
                    post {
                        listener?.onStart()
                    }
                    val drawable = SVGADrawable(t)
                    // onStart is posted but playback starts right here, so the animation may
                    // already be running when onStart arrives.
                    svgaView.setImageDrawable(drawable)
                    svgaView.startAnimation()
                }
                else -> {
                    post {
                        listener?.onError(createError("svga loading error "))
                        listener?.onFinish()
                    }
                }
            }
        }
    }

    /**
     * Plays the effect of the received gift: its mp (VAP) URL when it has one, else its SVGA URL.
     * A gift without effect plays nothing.
     */
    fun showGiftEffect(giftReceiveInfo: GiftReceiveInfo?) {
        // A missing info or gift, or a gift without an effect, plays nothing and notifies nobody.
        val giftInfo = giftReceiveInfo?.getGift() ?: return
        if (!giftInfo.havingEffect()) {
            return
        }
        val mpUrl = giftInfo.getMpUrl()
        if (!mpUrl.isNullOrBlank()) {
            // As in the other gift players, a failed decryption passes the stored string on.
            loadUrl(try { DesCipher.decrypt(mpUrl) } catch (e: Exception) { mpUrl })
        } else {
            // The VGG URL is used as the SVGA source.
            playSvga(giftInfo.getVggUrl())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the SVGA subscription is cancelled here; the Glide download is not touched.
        cancelLoad()
    }


    // VAP 启动
    override fun onVideoStart() {
    }


    // VAP Step
    override fun onVideoRender(frame: Int, config: AnimConfig?) {

    }

    /**
     * Together with onResourceReady in loadUrl, this gives the VAP path its start and finish pair.
     */
    override fun onVideoComplete() {
        post {
            listener?.onFinish()
        }
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return super.onVideoConfigReady(config)
    }

    override fun onVideoDestroy() {

    }

    /**
     * A player failure is reported the same way as a download failure: an error, then finish.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        post {
            listener?.onError(createError("vap errorType:${errorType} errorMsg:${errorMsg ?: "empty"}"))
            listener?.onFinish()
        }
    }

    // SVGA 结束
    override fun onFinished() {
        // clearsAfterStop is set, so the last frame is cleared when this fires.
        post {
            listener?.onFinish()
        }
    }

    override fun onPause() {

    }

    override fun onRepeat() {

    }

    override fun onStep(frame: Int, percentage: Double) {
    }

    /**
     * The type of every exception passed to Listener.onError.
     */
    class EffectException(msg: String) : Exception(msg)

    /**
     * Sets the same loop count on both players, so it applies whichever format plays next.
     */
    fun setLoop(loop: Int) {
        svgaView.loops = loop
        animView.setLoop(loop)
    }

    /**
     * The reference is kept after disposing, and a second call finds it disposed and does nothing.
     */
    private fun cancelLoad() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * The chosen view is made VISIBLE only when it is GONE, so an INVISIBLE view stays INVISIBLE.
     * Every other child is set to GONE.
     */
    private fun showOnly(view: View) {
        childViews.forEach { isShowView ->
            when {
                isShowView == view -> {
                    if (isShowView.visibility == View.GONE) isShowView.visibility = View.VISIBLE
                }
                else -> {
                    if (isShowView.visibility != View.GONE) isShowView.visibility = View.GONE
                }
            }

        }
    }


    fun createError(msg: String) = EffectException(msg)
}
