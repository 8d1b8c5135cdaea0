/*
 * Lets a user pick one of their accounts from a paged list and either continue with the current
 * login or switch to another account. Accounts load 15 per page through AccountVm. The first
 * account of a refresh fills the avatar and becomes the default selection. Row taps and that
 * default both set selectedUid, which onClick reads to choose between relogin and switchAccount.
 * Switching flags AuthModel, logs out, then calls switchLogin with the saved uid and ticket;
 * failures go to dealWithLoginError, which closes the progress dialog and sends the user to
 * LoginActivity.
 */
package com.bravatro.hanhan.user.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.trello.rxlifecycle3.android.ActivityEvent
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.ActivityAccountSelectBinding
import com.bravatro.hanhan.ui.login.LoginActivity
import com.bravatro.hanhan.ui.widget.DividerItemDecoration
import com.bravatro.hanhan.user.adapter.AccountSelectAdapter
import com.bravatro.hanhan.user.viewmodel.AccountVm
import com.bravatro.xchat_android_library.utils.DisplayUtils
import com.bravatro.xchat_android_core.PreferencesUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.LoginEvent
import com.bravatro.xchat_android_core.auth.exception.BanAccountException
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.TimeUtils
import com.bravatro.xchat_android_library.annotation.LayoutId
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

@LayoutId(R.layout.activity_account_select)
class AccountSelectActivity : BaseVmActivity<ActivityAccountSelectBinding, AccountVm>(), View.OnClickListener {

    /**
     * Only a selected row with a non-null user updates the selection, so a deselect event leaves
     * selectedUid as it was.
     */
    private val adapter: AccountSelectAdapter by lazy {
        AccountSelectAdapter().apply {
            setListener(object : AccountSelectAdapter.OnSelectListener {
                override fun onSelected(isSelected: Boolean, userInfo: UserInfo?) {
                    if (isSelected && userInfo != null) this@AccountSelectActivity.updateSelectedUid(userInfo.uid)
                }
            })
        }
    }

    /**
     * One-based page index. Load-more increments it before the request, and a failed load-more
     * rolls it back so the same page is asked for again.
     */
    private var page = 1

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountSelectActivity::class.java))
        }
    }

    /**
     * Copied from AuthModel in switchAccount before logout is called, then passed to switchLogin.
     */
    private var ticket: String? = null
    private var currentUid: Long? = null
    /**
     * Stays null until a refresh returns at least one account or a row is tapped; onClick ignores
     * login taps until then.
     */
    private var selectedUid: Long? = null

    override fun creatModel(): AccountVm {
        return VmProviders.of(this).get(AccountVm::class.java)
    }

    /**
     * While AuthModel is flagged as switching, the back button opens the login screen instead of
     * posting LoginEvent.
     */
    override fun onLeftClickListener() {
        if (AuthModel.get().isSwitchAccount) {
            LoginActivity.start(this)
        } else {
            EventBus.getDefault().post(LoginEvent())
        }
        super.onLeftClickListener()
    }


    override fun init() {
        initTitleBar("选择账号")
        initAdapter()
        loadAccounts()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.tvLogin.id -> {
                // Nothing happens before an account is selected. Picking the account already
                // logged in skips the switch; LoginEvent is posted and the screen closes.
                if (selectedUid == null) return
                if (selectedUid == AuthModel.get().currentUid) {
                    relogin()
                    return
                }
                switchAccount()
            }
        }
    }

    private fun initAdapter() {
        mBinding.rvAccountList.adapter = adapter
        mBinding.rvAccountList.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL, DisplayUtils.dip2px(16f), R.color.white))

        adapter.setOnLoadMoreListener({ loadAccounts(false) }, mBinding.rvAccountList)
    }

    /**
     * A refresh resets page to 1 and replaces the list, while load-more appends. For example, if
     * page 2 returns 9 items, which is fewer than 15, loadMoreEnd(true) stops further requests.
     */
    private fun loadAccounts(isRefresh: Boolean = true) {
        if (isRefresh) page = 1
        else page++
        viewModel.getAccountList(page, 15)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSuccess(Consumer {
                    // An empty refresh changes nothing, leaving the list and selection as they
                    // were.
                    if (isRefresh) {
                        if (it.size > 0) {
                            displayUserInfo(it[0])
                            adapter.setNewData(it)
                            // A first page shorter than 15 means no further page exists, so
                            // load-more is turned off.
                            if (it.size < 15) adapter.setEnableLoadMore(false)
                        }
                    } else {
                        if (it.size > 0) {
                            adapter.addData(it)
                            if (it.size < 15) adapter.loadMoreEnd(true)
                            else adapter.loadMoreComplete()
                        } else {
                            adapter.loadMoreEnd(true)
                        }
                    }
                })
                .doOnError(Consumer { if (!isRefresh) page--; if (it != null) adapter.loadMoreFail() })
                .subscribe({ }, { })
    }

    private fun updateSelectedUid(uid: Long) {
        selectedUid = uid
        adapter.setSelectedUid(uid)
        // Redraws every row so the previously selected row loses its marker.
        adapter.notifyDataSetChanged()
    }

    private fun displayUserInfo(info: UserInfo?) {
        if (info != null) {
            ImageLoadUtils.loadAvatar(mBinding.avatarImage, info.avatar)
            updateSelectedUid(info.uid)
        }
    }

    private fun switchAccount() {
        AuthModel.get().isSwitchAccount = true
        currentUid = AuthModel.get().currentUid
        ticket = AuthModel.get().ticket

        // Logout is subscribed without waiting for it, so switchLogin starts right after it rather
        // than when it finishes.
        AuthModel.get().logout().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe()
        PreferencesUtils.setFristQQ(true)

        // selectedUid is non-null here because onClick returns early while it is null.
        AuthModel.get().switchLogin(currentUid!!, ticket, selectedUid!!)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnError(Consumer {
                    dealWithLoginError(it, true)
                })
                .subscribe(Consumer {
                    dialogManager.dismissDialog()
                    toast("账户已切换～")
                    finish()
                }, Consumer<Throwable> { })

        // Shown after both requests start; success and dealWithLoginError each dismiss it.
        dialogManager.showProgressDialogWithText(this, "正在切换账号")
    }

    private fun relogin() {
        EventBus.getDefault().post(LoginEvent())
        finish()
    }

    /**
     * A ban shows the formatted ban time and reason, and OK leads to login. Other errors act only
     * when isLonginEror is true, which switchAccount always passes.
     */
    private fun dealWithLoginError(it: Throwable, isLonginEror: Boolean): Unit {
        dialogManager.dismissDialog()
        when (it) {
            is BanAccountException -> {
                val date = TimeUtils.formatDate(it.date, "yyyy/MM/dd HH:mm")
                dialogManager.showBlockRoomDialog(date, "您的账号因${it.message}被封", object : DialogManager.OkCancelDialogListener {
                    override fun onOk() {
                        LoginActivity.start(this@AccountSelectActivity)
                        finish()
                    }
                })
            }
            else -> {
                if (isLonginEror) {
                    ErrorTipUtils.showNetErrorTip(it)
                    LoginActivity.start(this)
                    finish()
                }
            }
        }
    }

}
