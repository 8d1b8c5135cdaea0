/*
 * Binds a single-choice account list in which each row shows the avatar, the phone number with its
 * middle digits masked, and a checkbox ticked only when the row's uid equals selectedUid. Ticking
 * a box stores that uid and unticking stores -1, and each change goes to the OnSelectListener,
 * which must be set through setListener before any box is toggled. Other rows' boxes are not
 * cleared here, so the list has to be rebound to keep only one box ticked.
 */
package com.bravatro.hanhan.user.adapter

import android.text.TextUtils
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class AccountSelectAdapter() : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_account_select) {

    /**
     * -1 means that no account is selected.
     */
    private var selectedUid: Long = -1

    private var listener: OnSelectListener? = null

    override fun convert(helper: BaseViewHolder?, item: UserInfo?) {
        helper?.run {
            if (item != null) {
                helper.getView<ImageView>(R.id.img_avatar)?.let {
                    ImageLoadUtils.loadAvatar(it, item.getAvatar())
                }

                helper.getView<TextView>(R.id.tv_user_account)?.let {
                    it.text = formatPhone(item.phone)
                }

                // The old listener is removed before setChecked so that restoring a recycled row's
                // state does not fire the previous item's listener and overwrite selectedUid.
                helper.setOnCheckedChangeListener(R.id.chb_account, null)
                        .setChecked(R.id.chb_account, if (item.uid == selectedUid) true else false)
                        .setOnCheckedChangeListener(R.id.chb_account, object : CompoundButton.OnCheckedChangeListener {
                            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                                if (isChecked) {
                                    selectedUid = item.uid
                                } else {
                                    selectedUid = -1
                                }

                                listener!!.onSelected(isChecked, item)
                            }
                        })
            }
        }
    }

    fun setSelectedUid(uid: Long) {
        selectedUid = uid
    }

    fun setListener(listener: OnSelectListener) {
        this.listener = listener
    }

    private fun formatPhone(phone: String) : String {
        if (TextUtils.isEmpty(phone)) {
            return ""
        }
        // Only an 11-character number is masked, so 12345678901 becomes 123*****901, and other
        // lengths are returned unchanged.
        if (phone.length == 11) {
            return phone.replace("(\\d{3})\\d{5}(\\d{3})".toRegex(), "$1*****$2") // 保留前三位与后三位，中间五位打码
        }
        return phone
    }

    interface OnSelectListener {
        fun onSelected(check: Boolean, item: UserInfo?)
    }
}
