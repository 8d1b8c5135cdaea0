/*
 * Binds each UserInfo row of the account list by loading the avatar, showing the nickname and an
 * "ID: " line built from erbanNo, and showing or hiding the delete icon. One showDelete flag, set
 * through setShowDelete, decides that icon for every row. Because convert reads the flag only
 * while binding, rows already on screen change only after they are rebound, for example by
 * notifyDataSetChanged.
 */
package com.bravatro.hanhan.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class AccountManagerAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_account_manager) {
    private var showDelete: Boolean = false

    fun setShowDelete(show: Boolean) {
        showDelete = show
    }

    override fun convert(helper: BaseViewHolder?, item: UserInfo?) {
        helper?.run {
            if (item != null) {
                // Registers the delete icon as a child click target, so its taps go to the
                // adapter's item-child click listener instead of the row click.
                addOnClickListener(R.id.img_delete)

                helper.getView<ImageView>(R.id.img_avatar)?.let {
                    ImageLoadUtils.loadAvatar(it, item.getAvatar())
                }

                helper.getView<TextView>(R.id.tv_user_name)?.let {
                    it.text = item.nick
                }

                helper.getView<TextView>(R.id.tv_user_id)?.let {
                    it.text = String.format("ID: %s", item.erbanNo)
                }

                val imgDelete = helper.getView<ImageView>(R.id.img_delete)
                if (showDelete) {
                    imgDelete.visibility = View.VISIBLE
                } else {
                    imgDelete.visibility = View.GONE
                }
            }
        }
    }
}
