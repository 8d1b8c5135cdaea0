/*
 * Shows a gift section inside a list row: a label with the total number of gifts received, a hint
 * when that total is zero, and a four-column grid of lit gifts drawn by GiftWallAdapter. The init
 * block builds the adapter, its fold callback and a grid whose span lookup reads the adapter's
 * fold flag. setGifts then totals, filters and pads the incoming list before handing it to the
 * adapter.
 */
package com.mellador.siyu.circle.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.ui.user.GiftWallAdapter
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo
import java.util.Locale

class GiftListViewHolder(layoutInflater: LayoutInflater, context: Context, viewGroup: ViewGroup) : BindingViewHolder(layoutInflater.inflate(R.layout.layout_gift_list, viewGroup, false)) {
    private val giftNumView by lazy {
        itemView.findViewById<TextView>(R.id.gift_number)
    }
    private val noDataHintView by lazy {
        itemView.findViewById<TextView>(R.id.gift_tv_no_data_hint)
    }
    private val giftRecyclerView by lazy {
        itemView.findViewById<RecyclerView>(R.id.gift_recycler_view)
    }
    private val giftWallAdapter by lazy {
        GiftWallAdapter(context, true, 4)
    }

    var foldListener: OnFoldListener? = null
        private set

    init {
        itemView.isEnabled = false
        giftWallAdapter.setGiftWallInfoList(null)
        giftWallAdapter.setListener(object : GiftWallAdapter.GiftWallListener {
            override fun updateFoldState(fold: Boolean) {
                if (foldListener != null && fold) {
                    foldListener!!.onFold()
                }
            }
        })
        val gridLayoutManager = GridLayoutManager(context, 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // When folding is on and there are more than four items, the last position takes
                // all four spans, so the fold item that setGifts appends sits on its own row.
                return if (!giftWallAdapter.isNeedFold) {
                    1
                } else {
                    if (giftWallAdapter.itemCount > 4 && position == giftWallAdapter.itemCount - 1) 4 else 1
                }
            }
        }
        giftRecyclerView.layoutManager = gridLayoutManager
        // Keeps the grid from scrolling on its own inside the scrolling parent list.
        giftRecyclerView.isNestedScrollingEnabled = false
        giftRecyclerView.adapter = giftWallAdapter
    }

    /**
     * Works on the caller's list in place, removing unlit entries and appending placeholders, and
     * treats null as an empty list.
     */
    fun setGifts(giftWallInfoList: MutableList<GiftWallInfo>?) {
        var giftWallInfoList = giftWallInfoList
        if (giftWallInfoList == null) {
            giftWallInfoList = mutableListOf()
        }
        var giftNum = 0
        var iterator = giftWallInfoList.iterator()
        while (iterator.hasNext()) {
            var giftWallInfo = iterator.next()
            // The total is added before unlit entries are removed, so unlit gifts still count
            // toward the label.
            giftNum += giftWallInfo.reciveCount
            if (!giftWallInfo.isLightUp) {
                iterator.remove()
            }
        }
        giftNumView.text = String.format(Locale.CHINA, "礼物（%d）", giftNum)
        // The hint depends on the received total, not on how many lit entries remain.
        if (giftNum == 0) {
            noDataHintView.visibility = View.VISIBLE
            giftRecyclerView.visibility = View.GONE
        } else {
            noDataHintView.visibility = View.GONE
            giftRecyclerView.visibility = View.VISIBLE
        }
        val size = giftWallInfoList.size
        if (giftWallAdapter.isNeedFold && size > 4) {
            // filler items before the fold item, which takes a whole row
            for (i in size % 4 until 3) {
                val emptyItem = GiftWallInfo()
                emptyItem.giftId = -9998
                giftWallInfoList.add(emptyItem)
            }
            val foldItem = GiftWallInfo()
            foldItem.giftId = -9999
            giftWallInfoList.add(foldItem)
        }
        giftWallAdapter.setGiftWallInfoList(giftWallInfoList)
    }

    interface OnFoldListener {
        fun onFold()
    }
}
