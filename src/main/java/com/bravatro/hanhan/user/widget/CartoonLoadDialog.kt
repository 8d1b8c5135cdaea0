/*
 * Shows a dialog, with the layout named in its LayoutId annotation, that plays a looping SVGA
 * animation once the asset is parsed; init starts the parse, and detaching the window disposes the
 * pending subscription.
 */
package com.bravatro.hanhan.user.widget

import android.content.Context
import com.opensource.svgaplayer.SVGADrawable
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogCartoonLoadBinding
import com.bravatro.hanhan.utils.SvgaUtils
import com.bravatro.xchat_android_library.annotation.LayoutId
import io.reactivex.disposables.Disposable

@LayoutId(R.layout.dialog_cartoon_load)
class CartoonLoadDialog(context: Context) : BaseBindingDialog<DialogCartoonLoadBinding>(context) {

    /**
     * Kept only so that onDetachedFromWindow can cancel a parse that has not finished.
     */
    private var disposable: Disposable? = null

    override fun init() {
        disposable = SvgaUtils.parseSvga("cartoon_load.svga").subscribe {
            val drawable = SVGADrawable(it)
            mBinding.svgaImage.loops = -1
            mBinding.svgaImage.setImageDrawable(drawable)
            mBinding.svgaImage.startAnimation();
            mBinding.svgaImage.clearsAfterStop = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }

}
