/*
 * Binds each convene row to the avatar, nickname and convene-count views of the given item layout.
 * ConveneDialog supplies the rows from conveneInfo.conveneItems and adds a footer text view.
 */
package com.bravatro.hanhan.avroom.dialog

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.room.bean.ConveneInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

/**
 * 房间召集令 recyclerview 适配器
 */
class ConveneItemAdapter(layoutRes: Int, item: List<ConveneInfo.ConveneItemInfo>, dialog: ConveneDialog) :
    BaseQuickAdapter<ConveneInfo.ConveneItemInfo, BaseViewHolder>(layoutRes, item) {

    override fun convert(helper: BaseViewHolder, item: ConveneInfo.ConveneItemInfo?) {
        if (item == null) return;
        // Nickname and count are set only when the row layout contains an av_avatar view; null
        // items are skipped entirely.
        helper.getView<ImageView?>(R.id.av_avatar)?.let { imageView ->
            ImageLoadUtils.loadAvatar(imageView,  item.avatar);
            helper.setText(R.id.tv_nick, item.nick)
                .setText(R.id.tv_count, item.conveneCount.toString())
        }
    }

}
