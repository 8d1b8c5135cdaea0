/*
 * Handles the result of the convene-info request. On success it builds and shows a ConveneDialog;
 * on error it toasts the message. Either way it then calls ConveneDialog.setLoading(false).
 */
package com.bravatro.hanhan.avroom.dialog

import android.content.Context
import com.bravatro.xchat_android_core.room.bean.ConveneInfo
import com.bravatro.xchat_android_library.utils.ToastUtil
import io.reactivex.functions.BiConsumer

internal class ConveneCallback(private val context: Context) : BiConsumer<ConveneInfo, Throwable> {
    override fun accept(conveneInfo: ConveneInfo?, throwable: Throwable?) {
        if (throwable == null) {
            val dialog = ConveneDialog(context, conveneInfo!!)
            dialog.show()
        } else {
            ToastUtil.showCenteredToast(context, throwable.message)
        }
        ConveneDialog.setLoading(false)
    }
}
