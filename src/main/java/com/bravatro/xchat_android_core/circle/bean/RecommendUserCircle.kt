package com.bravatro.xchat_android_core.circle.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo
import com.bravatro.xchat_android_core.level.UserLevelVo
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo
import com.bravatro.xchat_android_core.user.bean.UserLocationInfo

/**
 * 推荐首页圈子Bean
 * @property uid Long
 * @property erbanNo Long
 * @property userDesc String
 * @property avatar String
 * @property gender Int
 * @property birth Long
 * @property nick String
 * @property userLevelVo UserLevelVo?
 * @property isFollowInRoom Int
 * @property online Int
 * @property isOpenLocationShow Boolean
 * @property userLocationInfo UserLocationInfo?
 * @property resourceVos List<ResourceVo>
 * @property userInRoom UserInRoomInfo?
 * @property userHeadwear HeadWearInfo?
 * @constructor
 */
data class RecommendUserCircle(
    val uid: Long,
    val erbanNo: Long,
    val userDesc: String,
    val avatar: String,
    val gender: Int,
    val birth: Long,
    val nick: String,
    val userLevelVo: UserLevelVo?,
    val isFollowInRoom: Int,
    val online: Int,
    val isOpenLocationShow: Boolean,
    val userLocationInfo: UserLocationInfo?,
    val fansNum: Long,
    var isLike: Int,
    val resourceVos: List<ResourceVo>,
    val userInRoom: UserInRoomInfo?,
    val userHeadwear: HeadWearInfo?
): MultiItemEntity {

    companion object{
        const val RECOMMEND_USER_CIRCLE_TYPE = 1002
    }

    /**
     * Every instance reports 1002, so a multi-type adapter uses one layout for all
     * recommended-user entries. This value must not match any other item type in the same list.
     */
    override fun getItemType(): Int
        = RECOMMEND_USER_CIRCLE_TYPE

    /**
     * Each entry is one moment attachment of the recommended user. isVideoType tells video
     * attachments apart from all other attachType values.
     */
    data class ResourceVo(
        val momentId: String,
        val uid: Long,
        val text: String,
        val attachUrl: String,
        val attachType: Int
    ){
        fun isVideoType() = attachType == 3  //视频类型
    }
}
