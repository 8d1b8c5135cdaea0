/*
 * Shows a full-screen hint that offers to open the VIP page, with no window dim and a translucent
 * background instead. A tap on the root layout or the close button dismisses it. The open button
 * starts CommonWebViewActivity at the address UriProvider.getVip() gives and then dismisses.
 */
package com.bravatro.hanhan.avroom.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogVipOpenHintBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.xchat_android_core.UriProvider

class VipOpenHintDialog(context: Context) : AppCompatDialog(context, R.style.ErbanUserInfoDialog) {
    private val mBinding by lazy {
        DialogVipOpenHintBinding.inflate(layoutInflater)
    }

    init {
        // The binding is inflated lazily here in init, so the content view is set before show runs
        // onCreate.
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            setDimAmount(0f)
            // Stretches the window to fill the screen so rootLayout covers it all.
            attributes?.let { params ->
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.CENTER
                attributes = params
            }
            setBackgroundDrawableResource(R.color.color_99000000)
        }
        // A tap anywhere on the root layout closes the dialog.
        mBinding.rootLayout.setOnClickListener {
            dismiss()
        }
        mBinding.closeButton.setOnClickListener {
            dismiss()
        }
        mBinding.openButton.setOnClickListener {
            // Uses the dialog's context to start the web page before closing.
            CommonWebViewActivity.start(context, UriProvider.getVip())
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun show2(context: Context) {
            VipOpenHintDialog(context).show()
        }
    }
}
