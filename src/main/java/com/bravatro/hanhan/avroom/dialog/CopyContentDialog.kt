/*
 * Shows a text in a full-width, centered dialog. When OK is tapped, it passes the text to copy to
 * the callback, puts that text on the clipboard and dismisses. The copied text is copyText, or
 * content when copyText is null or empty, so the displayed and copied texts can differ. Back
 * presses and outside touches do not dismiss the dialog; only the close view or OK does.
 */
package com.bravatro.hanhan.avroom.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog

class CopyContentDialog(mContext: Context, private val content: String,
                        private var copyText: String?
, private val buttonText: String?
, val callback: CopyContentCallback?
) : BaseDialog(mContext) {

    /**
     * Told when OK is tapped, with the text being copied and the tapped view.
     */
    interface CopyContentCallback {
        fun onCopy(dialog: AppCompatDialog, content: String, v: View)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_copy_to_clip_broad)
        val window = window
        if (window != null) {
            val wlp = window.attributes
            if (wlp != null) {
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                wlp.gravity = Gravity.CENTER
                window.attributes = wlp
            }
            window.setBackgroundDrawableResource(R.color.transparent)
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val contentView = findViewById<TextView>(R.id.tv_content)
        // This fallback must run before k is captured below. For example, a null copyText with
        // content "abc" shows and copies "abc".
        if (TextUtils.isEmpty(copyText)) {
            copyText = content
        }
        contentView?.text = content

        val k = copyText
        findViewById<View>(R.id.v_close)?.setOnClickListener {
            dismisDialog()
        }

        val okBtn = findViewById<TextView>(R.id.btn_ok)
        // The label is buttonText unless it is null or empty, in which case the default label is
        // used.
        okBtn?.text = let {
            if (TextUtils.isEmpty(buttonText)) {
                "复制"
            } else {
                buttonText
            }
        }
        okBtn?.setOnClickListener {
            // The callback runs before the copy and the dismissal, while the dialog is still
            // showing.
            callback?.onCopy(this, k ?: "", it)
            ClipboardUtil.clipboardCopyText(context, k)
            dismisDialog()
        }
    }
}
