/*
 * Binds each RoomGiftHistory record to one item_room_gift_history row, showing sender and receiver
 * nicknames, gift name, count, relative send time, sender avatar and gift image. The
 * BaseQuickAdapter base class creates the view holders and calls convert once per row it binds.
 */
package com.bravatro.hanhan.avroom.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.bean.RoomGiftHistory
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.config.BasicConfig
import com.bravatro.xchat_android_library.utils.TimeFormatter

class RoomGiftHistoryAdapter : BaseQuickAdapter<RoomGiftHistory, BaseViewHolder>(R.layout.item_room_gift_history) {
    
    override fun convert(helper: BaseViewHolder, item: RoomGiftHistory?) {
        // A null item sets nothing, so a recycled row keeps the text and images from its previous
        // binding.
        item?.let { giftHistory ->
            // 发送者昵称
            helper.getView<TextView>(R.id.tv_sender_nick)?.text =
                giftHistory.sendUser?.nick ?: "暂无"

            // 接收者昵称
            helper.getView<TextView>(R.id.tv_receiver_nick)?.text =
                giftHistory.receUser?.nick ?: "暂无"

            // 礼物名称
            helper.getView<TextView>(R.id.tv_gift_name)?.text = giftHistory.giftName ?: "暂无"

            // 礼物数量
            helper.getView<TextView>(R.id.tv_gift_number)?.text =
                "x${giftHistory.giftNum}"

            // 时间
            helper.getView<TextView>(R.id.tv_time)?.text =
                TimeFormatter.formatRelativeTime(BasicConfig.INSTANCE.appContext, giftHistory.createTime, true, false)

            // The avatar comes from the sender, so a record without a sender passes a null URL to
            // the image loader.
            helper.getView<ImageView>(R.id.iv_avatar)
                ?.let {
                    ImageLoadUtils.loadImage(it, giftHistory.sendUser?.avatar) }
            // The gift icon uses the record's own picUrl rather than anything on either user.
            helper.getView<ImageView>(R.id.iv_gift)?.let { ImageLoadUtils.loadImage(it, giftHistory.picUrl) }
        }
    }
}
