/*
 * Header for a gift list that shows the total received gift count, and a no-data hint when that
 * total is zero.
 */
package com.bravatro.hanhan.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.LayoutGiftListHeaderBinding
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo
import java.util.Locale

class GiftListHeaderView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr){

    val binding:LayoutGiftListHeaderBinding =
    DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_gift_list_header,
        this,
        true
    )

    /**
     * Adds reciveCount from every gift, lit or not, and also removes unlit entries from the
     * caller's list in place. A null list shows a count of 0. For example, a lit gift with 3 and
     * an unlit gift with 2 show 5 and leave one entry.
     */
    fun bindGifts(gifts: MutableList<GiftWallInfo>?){
        var count = 0
        gifts?.apply {
            val it = iterator()
            while (it.hasNext()){
                val gift = it.next()
                count += gift.reciveCount
                if (!gift.isLightUp) it.remove()
            }
        }
        binding.giftNumber.text = String.format(Locale.CHINA, "礼物（%d）", count)
        if (count == 0){
            binding.giftTvNoDataHint.visibility = View.VISIBLE
        }else{
            binding.giftTvNoDataHint.visibility = View.GONE
        }
    }

}
