/*
 * On every scroll of the convene list, shows the dialog's viewBottom while the list can still
 * scroll down and viewTop while it can scroll up. Each view is hidden again once the list reaches
 * that end.
 */
package com.bravatro.hanhan.avroom.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 房间召集令 recyclerview 滚动监听
 */
class ConveneScrollListener(private val listView: RecyclerView, private val dialog: ConveneDialog) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 意思是向下滑动
        if (listView.canScrollVertically(1)) {
            if (dialog.binding.viewBottom.visibility == View.GONE) {
                dialog.binding.viewBottom.visibility = View.VISIBLE
            }
        } else {
            dialog.binding.viewBottom.visibility = View.GONE
        }
        // 意思是朝上滑动
        if (listView.canScrollVertically(-1)) {
            if (dialog.binding.viewTop.visibility == View.GONE) {
                dialog.binding.viewTop.visibility = View.VISIBLE
            }
        } else {
            dialog.binding.viewTop.visibility = View.GONE
        }
    }
}
