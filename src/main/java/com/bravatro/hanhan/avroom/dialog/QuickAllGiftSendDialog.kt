/*
 * Asks for confirmation of a whole-mic gift. It shows the gift image, the gift name, and a total
 * price across the other mic members, and reports a statistic event for confirm or cancel. Confirm
 * hands the rule and this dialog to confirmCallback without dismissing; cancel dismisses directly.
 */
package com.bravatro.hanhan.avroom.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog
import com.bravatro.hanhan.utils.CurrencyUtil
import com.bravatro.hanhan.utils.StatisticPointUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.WholeMicRuleBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

/**
 * 全麦礼物设置弹窗
 */
class QuickAllGiftSendDialog(
    mContext: Context,
    private val wholeMicRule: WholeMicRuleBean,
    var confirmCallback: ((WholeMicRuleBean, BaseDialog) -> Unit)?
) : BaseDialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            val wlp = window.attributes
            if (wlp != null) {
                wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                wlp.gravity = Gravity.CENTER
                window.attributes = wlp
            }
            window.setBackgroundDrawableResource(R.color.transparent)
        }
        // The window attributes are set before the layout is set. Both width and height wrap the
        // content, and the window is centered.
        setContentView(R.layout.dialog_quick_all_gift_send)
        ImageLoadUtils.loadImage(findViewById<ImageView>(R.id.iv_gift), wholeMicRule.picUrl)
        findViewById<TextView?>(R.id.tv_gift_name)?.text = wholeMicRule.giftName

        val tvTotal = findViewById<TextView?>(R.id.tv_total);
        // This is the multiplier for the total. For example, a goldPrice of "10" with 4 such
        // members shows 40. A goldPrice that is not an integer counts as 0, and a currency that is
        // not an integer falls back to 1 when looking up the currency name.
        val memberSize = AvRoomDataManager.get().micQueueMemberSizeExceptSelf;
        // 总价
        tvTotal?.text = "礼物总额: ${(wholeMicRule.goldPrice.toIntOrNull() ?: 0) * memberSize}${CurrencyUtil.getCurrencyName(wholeMicRule.currency.toIntOrNull() ?: 1)}"

        findViewById<View?>(R.id.btn_ok)?.setOnClickListener {
            StatisticPointUtils.reportEvent("g_room", "whole_wheat_gifts_w", "confirm_change")
            confirmCallback?.invoke(wholeMicRule, this@QuickAllGiftSendDialog)
        }
        findViewById<View?>(R.id.btn_cancel)?.setOnClickListener {
            StatisticPointUtils.reportEvent("g_room", "whole_wheat_gifts_w", "cancel_change")
            dismisDialog()
        }
    }
}
