/*
 * Binds one user's profile details to a single info card: hobby labels, a guild section, the
 * user's display number and a medal grid. setUserDetail stores the detail in `after` and then
 * refreshes every section from it. The hobby and medal binders consult isOwnProfile, which reads
 * `after`, so calling them directly before setUserDetail treats the card as someone else's
 * profile. All clicks go through the one onClick, which picks an action by view id: open a web
 * page, open the medal screen, or notify the hobby edit listener.
 */
package com.mellador.siyu.circle.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.labels.LabelsView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.user.PersonalMedalActivity
import com.bravatro.hanhan.user.adapter.PersonalHomepageMedalListAdapter
import com.bravatro.hanhan.utils.StatisticPointUtils.reportEventWithDuration
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.bean.GuildInfo
import com.bravatro.xchat_android_core.user.bean.PersonLabelListBean
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo
import com.mellador.siyu.circle.util.LinkUtils.appendQueryParam

/**
 * Inflates layout_user_info without attaching it to the parent. Each view field below is looked up
 * by id on first access and then cached by lazy.
 */
class PersonalUserInfoViewHolder(inflater: LayoutInflater, private val context: Context, parent: ViewGroup) : BindingViewHolder(inflater.inflate(R.layout.layout_user_info, parent, false)), View.OnClickListener {
    private val guildContainer: ViewGroup by lazy { itemView.findViewById(R.id.rl_guild) }
    private val guildBox: View by lazy { itemView.findViewById(R.id.box_guild) }
    private val guildAvatar: ImageView by lazy { itemView.findViewById(R.id.iv_guild_avatar) }
    private val guildName: TextView by lazy { itemView.findViewById(R.id.tv_guild_name) }
    private val guildCount: TextView by lazy { itemView.findViewById(R.id.tv_guild_count) }
    private val guildDesc: TextView by lazy { itemView.findViewById(R.id.tv_guild_desc) }
    private val guildLv: ImageView by lazy { itemView.findViewById(R.id.iv_guild_lv) }
    private val noGuildText: TextView by lazy { itemView.findViewById(R.id.tv_no_guild) }
    private val noGuildIcon: ImageView by lazy { itemView.findViewById(R.id.iv_no_guild) }
    private val lineGuildAndUserInfo: View by lazy { itemView.findViewById(R.id.line_guild_and_user_info) }
    private val userInfoId: TextView by lazy { itemView.findViewById(R.id.user_tv_info_id) }
    private val guildTitle: TextView by lazy { itemView.findViewById(R.id.tv_guild_title) }
    private val userInfoTvInfoTitle: TextView by lazy { itemView.findViewById(R.id.user_tv_info_title) }
    private val userInfoTvIdTitle: TextView by lazy { itemView.findViewById(R.id.user_tv_info_id_title) }
    //兴趣爱好
    private val hobbyLabelLayout: LinearLayout by lazy { itemView.findViewById(R.id.ll_labels_hobby) }
    private val hobbyLabels: LabelsView by lazy { itemView.findViewById(R.id.labels_hobby) }
    private val hobbyArrow: ImageView by lazy { itemView.findViewById(R.id.iv_hobby_arrow) }
    private val labelsHobbyEmpty: TextView by lazy { itemView.findViewById(R.id.tv_labels_hobby_empty) }
    private val hobbyEmptyHint: TextView by lazy { itemView.findViewById(R.id.tv_labels_hobby_empty_hint) }

    //勋章
    private val medalContainer: ViewGroup by lazy { itemView.findViewById(R.id.rl_medal) }
    private val medalCount: TextView by lazy { itemView.findViewById(R.id.tv_medal_count) }
    private val medalArrow:ImageView by lazy { itemView.findViewById(R.id.iv_medal_arrow) }
    private val medalNoDataHint: TextView by lazy { itemView.findViewById(R.id.medal_tv_no_data_hint) }
    private val medalList: RecyclerView by lazy { itemView.findViewById(R.id.rv_medal) }
    /**
     * Starts with no data; bindMedal fills or clears it.
     */
    private val medalAdapter: PersonalHomepageMedalListAdapter by lazy { PersonalHomepageMedalListAdapter(R.layout.item_personal_homepage_medal, null) }

    /**
     * The detail currently shown. It is null until setUserDetail is called, or after it is called
     * with null.
     */
    private var after: UserDetail? = null

    private var hobbyEditListener: OnHobbyEditListener? = null

    /**
     * Reading these lazy fields here resolves the medal and hobby views as soon as the holder is
     * built.
     */
    init {
        medalList.isNestedScrollingEnabled = false
        medalContainer.setOnClickListener(this)
        // Medals are laid out three per row. Nested scrolling is off, so the grid does not scroll
        // on its own inside the scrolling parent.
        medalList.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        medalList.adapter = medalAdapter
        // Touches on the grid are forwarded to the medal container, and the listener returns that
        // container's result. A tap on a medal therefore acts as a tap on rl_medal.
        medalList.setOnTouchListener { _, event ->
            medalContainer.onTouchEvent(event)
        }
        hobbyLabelLayout.setOnClickListener(this)
    }

    /**
     * Compares the shown user's uid with the logged-in uid. When `after` is null, the left side is
     * null.
     */
    private fun isOwnProfile(): Boolean {
        return after?.uid == AuthModel.get().currentUid
    }
    /**
     * With no detail, the guild shows its no-guild state and the medal count becomes 0 with the
     * empty hint. The hobby labels and the id text keep whatever was bound before.
     */
    private fun refreshUserDetail() {
        if (after != null) {
            bindHobbyLabels(after!!.personLabelList, after!!.hobbyLabelList)
            bindGuild(after!!.guildInfo)
            userInfoId.text = after!!.erbanNo.toString()
            // userDetailMedalVo is dereferenced without a null check.
            bindMedal(after!!.userDetailMedalVo.medalCount,after!!.userDetailMedalVo.userMedalVos)
        }else{
            bindGuild(null)
            bindMedal(0,null)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.box_guild -> {
                // Does nothing when the shown user has no guild info.
                val guildInfo = after?.guildInfo ?: return
                val baseUrl = UriProvider.JAVA_WEB_URL
                // Picks the redirect target from ownership: guildMe for the owner, guildCard for
                // anyone else. The uid appended is always the logged-in user's, not the profile
                // owner's.
                val url = if (isOwnProfile()) {
                    baseUrl +
                            "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildMe"
                } else {
                    baseUrl +
                            "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildCard"
                }
                val uri = appendQueryParam(appendQueryParam(url, "uid", AuthModel.get().currentUid), "guildId", guildInfo.id)
                CommonWebViewActivity.start(context, uri)
            }
            // The current uid is joined onto the URL string directly, not passed through
            // appendQueryParam.
            R.id.tv_no_guild ->{
                CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildTop&uid=" + AuthModel.get().currentUid)
            }
            // Both the hobby row and its empty text lead to editing. Nothing happens when no
            // listener is set.
            R.id.ll_labels_hobby, R.id.tv_labels_hobby_empty ->{
                hobbyEditListener?.onHobbyEdit()
            }
            R.id.rl_medal ->{
                // The event is reported on every tap, but only the owner is taken to the medal
                // screen. The current uid is passed for both arguments.
                reportEventWithDuration("g_personal_h", "home_page", "medal_wall", 1, "0")
                if (isOwnProfile()){
                    PersonalMedalActivity.start6(context, AuthModel.get().currentUid, AuthModel.get().currentUid)
                }
            }
        }
    }

    fun setHobbyEditListener(listener: OnHobbyEditListener?) {
        hobbyEditListener = listener
    }

    fun setUserDetail(userDetail: UserDetail?) {
        after = userDetail
        refreshUserDetail()
    }

    /**
     * With no guild, shows the no-guild text and icon, makes the text clickable, and removes the
     * divider's side margins. In both branches the guild container ends up GONE.
     */
    fun bindGuild(guildInfo: GuildInfo?) {
        if (guildInfo == null) {
            guildBox.visibility = View.GONE
            noGuildText.visibility = View.VISIBLE
            noGuildIcon.visibility = View.VISIBLE
            noGuildText.setOnClickListener(this)
            // This cast throws if the divider's layout params are not margin params. Assigning
            // them back makes the view take up the new margins.
            val param = lineGuildAndUserInfo.layoutParams as ViewGroup.MarginLayoutParams
            param.rightMargin = 0
            param.leftMargin = 0
            lineGuildAndUserInfo.layoutParams = param
            guildContainer.visibility = View.GONE
        } else {
            guildContainer.visibility = View.GONE
        }
    }

    fun bindHobbyLabels(
        personLabelList: List<PersonLabelListBean>?,
        hobbyLabelList: List<UserDetail.HobbyLabelListBean>?,
    ) {
        // A null list and an empty list both lead to the empty state.
        if (hobbyLabelList != null && !hobbyLabelList.isEmpty()) {
            updateHobbyVisibility(true)
            // Each label's text comes from HobbyLabelTextProvider.
            hobbyLabels.setLabels(hobbyLabelList, HobbyLabelTextProvider)
        } else {
            updateHobbyVisibility(false)
        }
    }
    /**
     * The edit arrow depends only on ownership, whether or not there are labels. With no labels,
     * the owner sees labelsHobbyEmpty, which onClick treats as an edit entry, and other viewers
     * see hobbyEmptyHint.
     */
    private fun updateHobbyVisibility(hasData: Boolean) {
        if (isOwnProfile()) {
            hobbyArrow.visibility = View.VISIBLE
        } else {
            hobbyArrow.visibility = View.GONE
        }

        if (hasData) {
            hobbyLabels.visibility = View.VISIBLE
            hobbyEmptyHint.visibility = View.GONE
            labelsHobbyEmpty.visibility = View.GONE
        } else {
            hobbyLabels.visibility = View.GONE
            if (isOwnProfile()) {
                labelsHobbyEmpty.visibility = View.VISIBLE
                hobbyEmptyHint.visibility = View.GONE

            } else {
                labelsHobbyEmpty.visibility = View.GONE
                hobbyEmptyHint.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The count is shown as given, even when the list is empty. For example, a count of 5 with an
     * empty list shows "勋章墙（5）" next to the no-data hint.
     */
    fun bindMedal(count: Int, medalList: List<UserDetailMedalInfo>?) {
        this.medalCount.text = String.format("勋章墙（%s）", count)
        // `!= false` is true for both a null list and an empty list.
        if (medalList?.isEmpty() != false) {
            medalArrow.visibility = View.GONE
            this.medalList.visibility = View.GONE
            medalNoDataHint.visibility = View.VISIBLE
            // Clears the adapter so medals from an earlier binding are not left in the grid.
            medalAdapter.setNewData(null)
        } else {
            if (isOwnProfile()){
                medalArrow.visibility = View.VISIBLE
            }else{
                medalArrow.visibility = View.GONE
            }
            this.medalList.visibility = View.VISIBLE
            medalNoDataHint.visibility = View.GONE
            medalAdapter.setNewData(medalList)

        }
    }

    /**
     * Uses each bean's name as its label text. A null bean gives null text.
     */
    private object HobbyLabelTextProvider : LabelsView.LabelTextProvider<UserDetail.HobbyLabelListBean> {
        override fun getLabelText(textView: TextView?, i: Int, bean: UserDetail.HobbyLabelListBean?): CharSequence? {
            return bean?.name
        }
    }

    /**
     * Set through setHobbyEditListener. It is called when the hobby row or its empty text is
     * tapped.
     */
    interface OnHobbyEditListener {
        fun onHobbyEdit()
    }

}
