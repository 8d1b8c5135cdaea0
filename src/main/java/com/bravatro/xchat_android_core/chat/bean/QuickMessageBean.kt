package com.bravatro.xchat_android_core.chat.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * 快捷发言条对象
 *
 * @property id String?
 * @property content String?
 * @constructor
 */
@Parcelize
data class QuickMessageBean(var id: String? = null, var content: String? = null) : Parcelable,
    Serializable
