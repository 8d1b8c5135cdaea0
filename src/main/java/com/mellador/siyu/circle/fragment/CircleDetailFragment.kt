/*
 * Shows the detail page for one circle post. A child CircleContentFragment renders the post body,
 * while this fragment loads the same post through CommentVm to drive the header: the follow
 * button, the more menu and the author avatar. The fragment arguments (circleId, businessModule,
 * pageName and enterWay) feed both the child and getMomentById. The loaded post is kept in
 * meCircleBean, which the follow, shield, report, delete, lock and forward actions need before
 * they act. A failed load, or a post the viewer may not see, closes the host activity, and the
 * time on the page is reported from onResumeVisible to onStop.
 */
package com.mellador.siyu.circle.fragment


import com.bravatro.hanhan.utils.NetErrorHandler
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import cn.sharesdk.framework.Platform

import com.bravatro.hanhan.MainActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.TitleBar
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentCircleDetailBinding
import com.bravatro.hanhan.decoration.view.SelectFriendActivity
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.ui.widget.ShareDialog
import com.bravatro.hanhan.user.PersonalHomePageActivity
import com.bravatro.hanhan.utils.StatisticTracker
import com.bravatro.hanhan.utils.StatisticPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_core.share.ShareModel
import com.bravatro.xchat_android_core.statistic.StatisticManager
import com.bravatro.xchat_android_core.user.AttentionModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annotation.LayoutId as LayoutResId
import com.bravatro.xchat_android_library.event.RxBus
import com.bravatro.xchat_android_library.utils.ToastHelper
import com.mellador.siyu.circle.viewmodel.CommentVm

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import com.mellador.siyu.circle.share.CircleShareHelper

import java.net.UnknownHostException

@LayoutResId(R.layout.fragment_circle_detail)
class CircleDetailFragment() : BaseVmFragment<FragmentCircleDetailBinding, CommentVm>(), ShareDialog.OnShareDialogItemClick {
    /**
     * Holds the post-load subscription; it is assigned in onLazyLoad and read in onDestroy.
     */
    lateinit var disposable: Disposable
    /**
     * Null until the load succeeds and passes the visibility check; follow actions update this
     * same instance in place.
     */
    var meCircleBean: MeCircleBean? = null
    /**
     * Read once, on first access; an empty value makes createFragment add no child.
     */
    val circleId: String by lazy {
        arguments?.getString(ME_CIRCLE) ?: ""
    }
    /**
     * Used for the avatar target only while meCircleBean is still null; 0 when the argument is
     * absent.
     */
    val userId: Long by lazy {
        arguments?.getLong("user_id", 0L) ?: 0L
    }
    val businessModule: String by lazy {
        arguments?.getString("business_module") ?: ""
    }
    val pageName: String by lazy {
        arguments?.getString("page_name") ?: ""
    }
    /**
     * On tab 0, a value of 1 selects the tracking keys ending in "hv"; the value is also passed to
     * the child fragment.
     */
    val enterWay: Int by lazy {
        arguments?.getInt("enterWay") ?: 0
    }
    /**
     * Stays 0 until the first onResumeVisible, and onStop reports nothing while it is 0.
     */
    private var resumeTime: Long = 0

    /**
     * Registering this fragment as the child's share handler routes share actions from the body to
     * the callbacks below. commitAllowingStateLoss avoids an exception if state is already saved,
     * but the add may then be lost on restore.
     */
    private fun createFragment() {
        if (circleId.isNotEmpty()) {
            val circleContentFragment = CircleContentFragment.newInstance(circleId, businessModule, pageName, enterWay)
            circleContentFragment.setShareItemClick(this)
            childFragmentManager.beginTransaction()
                    .add(R.id.fl_container, circleContentFragment, CircleContentFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
        }
    }

    override fun initiate() {
        createFragment()
        // Push the root content below the status bar
        mBinding.vgRoot.setPadding(mBinding.vgRoot.paddingLeft, mBinding.vgRoot.paddingTop + TitleBar.getStatusBarHeight(), mBinding.vgRoot.paddingRight, mBinding.vgRoot.paddingBottom)
    }

    /**
     * VmProviders.of(this) scopes the model to this fragment rather than to the activity.
     */
    override fun creatModel(): CommentVm {
        return VmProviders.of(this).get(CommentVm::class.java)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // A post is shown only if it is non-null with a non-empty id, and if the viewer is the
        // author or legality is 2. For example, a viewer with uid 5 looking at a post by uid 7
        // with legality 1 gets a toast and the activity finishes; the same post with legality 2 is
        // bound.
        disposable = viewModel.getMomentById(circleId).subscribe({ moment ->
            if (moment != null && !TextUtils.isEmpty(moment.id)) {
                updateFollowButton(moment)
                // The more menu is offered only on the viewer's own post, so the iv_more branch in
                // onClick is reached only for the author.
                mBinding.ivMore.visibility = if (moment.me.uid == AuthModel.get().currentUid) View.VISIBLE else View.GONE
                // Only the author may view a circle that has not passed review
                if (moment.me.uid != AuthModel.get().currentUid && moment.legality != 2) {
                    ToastHelper.showCenteredToast(mContext, "该动态已被删除或者审核不通过，无法查看！")
                    if (activity != null) {
                        activity!!.finish()
                    }
                } else {
                    mBinding.circleBean = moment
                    meCircleBean = moment
                }
            } else {
                ToastHelper.showCenteredToast(mContext, "该动态已被删除或者审核不通过，无法查看！")
                if (activity != null) {
                    activity!!.finish()
                }
            }
        }, { throwable ->
            ErrorTipUtils.showNetErrorTip(if (throwable is UnknownHostException) UnknownHostException(getString(R.string.network_error_reload_to_try)) else Throwable("该动态已被删除或者审核不通过，无法查看！", throwable?.cause))
            if (activity != null) {
                activity!!.finish()
            }
        })
        // Logged on every lazy load, whatever the load's outcome.
        StatisticManager.Instance().onEvent("Page_DynamicIn", "打开动态详情")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ib_back -> if (activity != null) {
                activity!!.finish()
            }

            R.id.avatar_view -> {
                // Mode 0 uses StatisticTracker with keys chosen by enterWay; any other mode reports
                // through EventReporter instead.
                if (MainActivity.getCurrentTab() == 0) {
                    if (enterWay == 1) {
                        StatisticTracker.getInstance().trackClick("second_dynamic_details", "home_page_avatar_hv")
                    } else {
                        StatisticTracker.getInstance().trackClick("dynamic_details_1", "home_page_avatar_h")
                    }
                } else {
                    StatisticPointUtils.reportEvent(businessModule, pageName, "home_page_avatar_2")
                }
                // Before the post loads, the avatar opens the profile given by the user_id
                // argument.
                val uid = meCircleBean?.me?.uid ?: userId
                PersonalHomePageActivity.start(mContext, uid)
            }

            R.id.tv_follow -> {
                if (MainActivity.getCurrentTab() == 0) {
                    if (enterWay == 1) {
                        StatisticTracker.getInstance().trackClick("second_dynamic_details", "attention_universal_hv")
                    } else {
                        StatisticTracker.getInstance().trackClick("dynamic_details_1", "attention_universal")
                    }
                } else {
                    StatisticPointUtils.reportEvent(businessModule, pageName, "attention_universal")
                }
                // Tracking above is recorded even when the post has not loaded; the follow request
                // itself needs the post.
                val bean = meCircleBean ?: return
                val attentionModel: AttentionModel = AttentionModel.get()
                val authModel: AuthModel = AuthModel.get()
                mCompositeDisposable.add(attentionModel.addAttention(authModel.currentUid, bean.me.uid).subscribe({
                    ToastHelper.showCenteredToast(mContext, "关注成功")
                    // Marking the author as followed locally lets the rebinding and
                    // updateFollowButton hide the button without reloading the post.
                    bean.me?.setIsLike(1)
                    mBinding.circleBean = bean
                    updateFollowButton(bean)
                }, NetErrorHandler(true)))
            }

            R.id.iv_more -> if (meCircleBean == null) {
                return
            } else {
                StatisticPointUtils.reportEvent(businessModule, pageName, "see_more")
                // Opens the share dialog as type 7 and handles its item callbacks in this
                // fragment.
                val shareDialog = ShareDialog(7, businessModule, "")
                shareDialog.setOnShareDialogItemClick(this)
                shareDialog.show(requireFragmentManager(), "shareCircle")
            }
        }
    }

    override fun onSharePlatformClick(platform: Platform?) {
        // Both the result and any error of the share request are discarded.
        mCompositeDisposable.add(ShareModel.get().shareCircle(meCircleBean, platform)
                .subscribe(IgnoreStringConsumer, IgnoreThrowableConsumer))

    }

    override fun onInShareHomeClick() {
        super.onInShareHomeClick()
    }

    override fun onInAppSharingItemClick() {
        // The friend picker's reply is matched in onActivityResult by its "type" extra being 105,
        // not by the request code.
        SelectFriendActivity.startForResultFromFragment(this, 105)

    }

    override fun onShieldAuthor() {
        super.onShieldAuthor()
        if (null == meCircleBean) {
            return
        }
        // Shielding uses the current uid and session ticket against the author's uid, and closes
        // the page on success.
        mCompositeDisposable.add(viewModel
                .shieldAuthor(AuthModel.get().currentUid, AuthModel.get().ticket, meCircleBean!!.me.uid)
                .subscribe({
                    ToastHelper.showCenteredToast(mContext, "屏蔽成功")
                    if (activity != null) {
                        activity!!.finish()
                    }
                }, NetErrorHandler(true)))

    }

    override fun onFeedBack() {
        super.onFeedBack()
        if (null == meCircleBean) {
            return
        }
        // Opens the report web page, passing the author's uid as the reportUid query parameter.
        CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=" + meCircleBean!!.me.uid)
    }

    override fun onReportItemClick() {
        super.onReportItemClick()
    }

    override fun onDeleteItemClick() {
        super.onDeleteItemClick()
    }

    override fun onDeleteCircle() {
        super.onDeleteCircle()
        if (null == meCircleBean) {
            return
        }
        // On success, the deleted bean is posted on RxBus so that listeners for MeCircleBean can
        // drop it, and then the page closes.
        mCompositeDisposable.add(viewModel.deleteMoment(meCircleBean?.id)
                .subscribe({
                    toast("删除成功")
                    RxBus.getDefault().post(meCircleBean)
                    if (activity != null) {
                        activity!!.finish()
                    }
                }))
    }

    /**
     * Sends the post id and the chosen status to setPrivacy; nothing happens while the post is
     * unloaded.
     */
    override fun onLockCircle(status: Int) {
        if (meCircleBean != null) {
            editCircleContent(meCircleBean!!.id, status)
        }
    }

    override fun onResumeVisible(type: Int) {
        super.onResumeVisible(type)
        resumeTime = System.currentTimeMillis()
    }


    override fun onStop() {
        super.onStop()
        if (resumeTime <= 0) {
            return
        }
        // Duration is in whole seconds through integer division, so 2500 ms is reported as "2".
        // resumeTime is not reset here.
        StatisticPointUtils.reportPageDuration(businessModule, pageName, "cf_dy_details_d_time", ((System.currentTimeMillis() - resumeTime) / 1000).toString())
    }

    override fun shareSuccess(uid: String, shareType: String?, sessionType: Int, resultType: Int) {
        // Forwards the loaded post to the chat chosen in the share flow, using the given session
        // type.
        meCircleBean?.let { forwardCircle(sessionType, uid, it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val type = data.getIntExtra("type", 0)
            if (type == 105) {
                val uid = data.getStringExtra("EXTRA_TARGET_UID")
                if (uid != null) {
                    // The session type defaults to 1 when the picker omits it.
                    val chatType = data.getIntExtra("EXTRA_SESSION_TYPE", 1)
                    meCircleBean?.let { forwardCircle(chatType, uid, it) }
                }
            }
        }
    }

    private fun updateFollowButton(bean: MeCircleBean?) {
        if (bean != null) {
            // The follow button is only shown for other users' circles not yet followed
            if (bean.me.uid != AuthModel.get().currentUid && bean.me.isLike != 1) {
                mBinding.tvFollow.visibility = View.VISIBLE
                return
            }
            mBinding.tvFollow.visibility = View.GONE
        }
    }

    private fun forwardCircle(chatType: Int, uid: String, bean: MeCircleBean) {
        CircleShareHelper.shareToChat(mContext, chatType, uid, bean)
    }

    /**
     * The content parameter receives the post id from onLockCircle; success shows a toast.
     */
    private fun editCircleContent(content: String, status: Int) {
        mCompositeDisposable.add(viewModel
                .setPrivacy(content, status)
                .subscribe { toast("修改成功") })
    }


    /**
     * No-op consumers that let share results and errors be dropped without handling.
     */
    private object IgnoreThrowableConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    private object IgnoreStringConsumer : Consumer<String> {
        override fun accept(s: String) {
        }
    }

    companion object {
        /**
         * Argument key for the circle id; only this class can reassign it.
         */
        var ME_CIRCLE: String = "meCircle"
            private set
    }
}
