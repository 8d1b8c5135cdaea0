/*
 * Shows the logged-in user in a list header, the other bound accounts as rows and an add-account
 * footer, and lets the user switch to, unbind or add an account. init sets up the title action,
 * swipe menu, adapter and header/footer in that order, and onResume reloads page one through
 * AccountVm each time the screen comes back. The editMode flag is shared by the title action, row
 * clicks, the swipe menu and the header state. While it is on, row taps are ignored, swipe menus
 * are off, the footer is detached and the adapter gets setShowDelete(true). EventBus links this
 * screen to others: UserInfoWrapper events add a newly bound account, and AccountSwitchEvent is
 * posted after a switch or a failed switch.
 */
package com.bravatro.hanhan.user.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.trello.rxlifecycle3.android.ActivityEvent
import com.yanzhenjie.recyclerview.OnItemClickListener
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.TitleBar
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.ActivityAccountManagerBinding
import com.bravatro.hanhan.ui.login.LoginActivity
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.user.adapter.AccountManagerAdapter
import com.bravatro.hanhan.user.event.AccountSwitchEvent
import com.bravatro.hanhan.user.event.UserInfoWrapper
import com.bravatro.hanhan.user.viewmodel.AccountVm
import com.bravatro.xchat_android_core.PreferencesUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.exception.BanAccountException
import com.bravatro.xchat_android_core.certification.CertificationModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annotation.LayoutId
import com.bravatro.xchat_android_library.utils.DisplayUtils
import com.bravatro.xchat_android_library.utils.TimeUtils

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is its own OnItemClickListener for the swipe RecyclerView, so row taps reach
 * onItemClick with list positions that count the header row.
 */
@LayoutId(R.layout.activity_account_manager)
class AccountManagerActivity : BaseVmActivity<ActivityAccountManagerBinding, AccountVm>(), OnItemClickListener {

    /**
     * Created on first access; the public adapter getter returns this same instance.
     */
    private val adapterLazy by lazy { AccountManagerAdapter() }
    /**
     * Only the title action changes this flag; it also drives the header icon, the footer and the
     * swipe menu.
     */
    private var editMode: Boolean = false   // 编辑模式下不能点击
    /**
     * Inflated once in initHeaderFooter and kept so showHeaderUser can fill the header and edit
     * mode can detach and re-attach the footer.
     */
    private var headerView: View? = null
    private var footerView: View? = null
    /**
     * Page number sent to getAccountList: reset to 1 on refresh, raised before a load-more request
     * and lowered again if that request fails.
     */
    private var page = 1
    /**
     * Snapshot of the session taken in switchAccount before logout and then passed to switchLogin.
     */
    private var currentUid: Long? = null
    private var ticket: String? = null

    /**
     * initHeaderFooter runs after initAdapter so the header and footer attach to the adapter
     * already set on the list. showHeaderUser runs last because it needs the inflated header.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        initTitleBar("选择账号")
        initEditAction("编辑")
        initSwipeMenu()
        initAdapter()
        initHeaderFooter()
        // 填充header内容
        showHeaderUser(UserModel.get().cacheLoginUserInfo)
    }

    /**
     * Runs on the main thread because it changes the adapter. A null event or null user does
     * nothing, not even the toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountAddEvent(event: UserInfoWrapper?) {
        if (event != null && event.getUserInfo() != null) {
            // 第一次没有账号的时候，是adapter的新数据，不是添加
            val infoList = ArrayList<UserInfo>()
            infoList.add(event.getUserInfo()!!)
            // On an empty list the account becomes the whole data set and load-more is turned off.
            // Otherwise it is appended, and load-more ends when fewer than 15 rows are now held.
            // For example, 14 rows after the add ends it, while 15 or more leaves it open.
            if (adapterLazy.data.isEmpty()) {
                adapterLazy.setNewData(infoList)
                adapterLazy.setEnableLoadMore(false)
            } else {
                adapterLazy.addData(event.getUserInfo()!!)
                if (adapterLazy.data.size < 15) {
                    adapterLazy.loadMoreEnd(true)
                } else {
                    adapterLazy.loadMoreComplete()
                }
            }
            toast("绑定成功～")
        }
    }


    /**
     * Matches the register call in init, so the bus stops delivering events to this finished
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onItemClick(view: View, position: Int) {
        if (editMode) return
        // Row 0 is the header and headerLayoutCount + data.size is the footer row. With one
        // header, three accounts and one footer, row 4 is the footer, and a load-more row may
        // follow it. Data rows are offset by headerLayoutCount. Edit mode detaches the footer,
        // but it returns above.
        val footerPosition = adapter.headerLayoutCount + adapter.data.size
        val isHeaderOrFooter = position < adapter.headerLayoutCount || position >= footerPosition
        if (!isHeaderOrFooter) {
            // Subtracting headerLayoutCount turns a list row into a data index; with one header,
            // row 1 is data[0].
            val info = adapter.data.get(position - adapter.headerLayoutCount) as UserInfo
            switchAccount(info.uid)
        } else if (position == footerPosition) {
            checkAndAddAccount()
        }
    }

    /**
     * Runs on every return to the screen, so the list is rebuilt from page one each time.
     */
    override fun onResume() {
        super.onResume()
        loadAccounts()
    }

    /**
     * Each call replaces the title bar's only action, so its label and editMode stay in step: "编辑"
     * while off and "完成" while on.
     */
    private fun initEditAction(title: String) {
        mBinding.titleBar.removeAllActions()
        mBinding.titleBar.addAction(object : TitleBar.TextAction(title) {
            override fun performAction(view: View?) {
                editMode = !editMode
                // 打开编辑模式
                if (editMode) {
                    initEditAction("完成")
                    // Swipe-to-delete is off while edit mode is on and is turned back on when it
                    // ends.
                    mBinding.rvAccountList?.setSwipeItemMenuEnabled(false)
                } else {
                    initEditAction("编辑")
                    mBinding.rvAccountList?.setSwipeItemMenuEnabled(true)
                }
                updateHeaderState(editMode)
                adapter.setShowDelete(editMode)
                // A full rebind is needed because every row's delete control depends on the new
                // flag.
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * 编辑模式下隐藏当前
     */
    private fun updateHeaderState(editMode: Boolean) {
        // Does nothing before initHeaderFooter has inflated the header. The footer toggle sits
        // inside this check, so it also needs a header.
        if (headerView != null) {
            val ivNormal = headerView!!.findViewById<ImageView>(R.id.img_normal)!!
            if (editMode) {
                ivNormal.visibility = View.GONE
            } else {
                ivNormal.visibility = View.VISIBLE
            }
            // 编辑模式下隐藏添加账号
            if (footerView != null) {
                if (editMode) adapter.removeFooterView(footerView) else adapter.setFooterView(footerView)
            }

        }
    }

    /**
     * pos is a data index, not a list row, and the whole list is redrawn after the removal.
     */
    private fun removeAccount(pos: Int) {
        adapter.data.removeAt(pos)
        adapter.notifyDataSetChanged()
        toast("解绑成功～")
    }

    /**
     * Two cases are refused locally before any request. accountType 1 gets a message that the main
     * account can never be unbound, and the uid AuthModel reports as current gets a message to
     * switch away first. Otherwise the server call runs, and the row at pos is removed only on
     * success.
     */
    private fun confirmUnbind(pos: Int) {
        val info = adapter.data.get(pos) as UserInfo
        if (info.accountType == 1) {
            toast("无论任何时候不允许解绑主账号")
            return
        }
        val uid = info.uid
        if (uid == AuthModel.get().currentUid) {
            toast("不允许直接解绑当前账号，必须切换到其他账号时才可以")
            return
        }
        // Bound to DESTROY, so a response that arrives after the activity is destroyed is dropped.
        viewModel.delAccountMember(info.uid.toString())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSuccess({
                    removeAccount(pos)
                })
                .doOnError(NetErrorConsumer)
                .subscribe()
    }

    /**
     * With refresh true it starts from page 1 and replaces the data; with false it fetches the
     * next page and appends. Both branches drop the current user's uid, but the page-size check of
     * 15 uses the server's unfiltered count. So a full page of 15 that includes the current user
     * shows 14 rows and keeps load-more on.
     */
    private fun loadAccounts(refresh: Boolean = true) {
        if (refresh) {
            page = 1
        } else {
            page++
        }
        viewModel.getAccountList(page, 15)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSuccess({
                    // adapter的数据要过滤一次
                    if (refresh) {
                        if (!it.isEmpty()) {
                            val infoList = ArrayList<UserInfo>()
                            for (info in it) {
                                // 不加自己
                                if (info.uid != AuthModel.get().currentUid) {
                                    infoList.add(info)
                                }
                            }
                            // If the response is empty or holds only the current user, the adapter
                            // keeps whatever it showed before.
                            if (!infoList.isEmpty()) {
                                adapter.setNewData(infoList)
                                // Load-more stays on only when a full page of 15 came back.
                                if (it.size < 15) {
                                    adapter.setEnableLoadMore(false)
                                }
                            }
                        }

                    } else {
                        if (!it.isEmpty()) {
                            adapter.addData(it.filter { info -> info.uid != AuthModel.get().currentUid })
                            // 数据小于每页个数则认为已经加载完毕
                            if (it.size < 15) {
                                adapter.loadMoreEnd(true)
                            } else {
                                adapter.loadMoreComplete()
                            }
                        } else {
                            // An empty next page ends load-more just like a short page does.
                            adapter.loadMoreEnd(true)
                        }

                    }
                })
                .doOnError({
                    // Rolling back lets the next load-more ask for the same page again; for
                    // example, a failed page 3 request leaves page at 2.
                    if (!refresh) page--
                    it?.let {
                        // This also runs when a refresh fails, not only on load-more.
                        adapter.loadMoreFail()
                    }
                })
                .subscribe()

    }

    /**
     * Scrolling to the load-more row calls loadAccounts(false). Tapping the img_delete child view
     * asks for confirmation, and confirmUnbind runs only from onOk with the position the adapter
     * passes.
     */
    private fun initAdapter() {
        mBinding.rvAccountList.layoutManager = LinearLayoutManager(this)
        mBinding.rvAccountList.addItemDecoration(DefaultItemDecoration(Color.parseColor("#F5F5F5")))
        mBinding.rvAccountList.setOnItemClickListener(this)
        mBinding.rvAccountList.adapter = adapter
        // 加载更多
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                loadAccounts(false)
            }
        }, mBinding.rvAccountList)

        adapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                    R.id.img_delete -> {
                        dialogManager.showGlobalOkCancelDialog("确定要解绑账号嘛？", "确认", "我再想想", false, true, object : DialogManager.OkCancelDialogListener {
                            override fun onOk() {
                                confirmUnbind(position)
                            }

                        })
                    }
                }
            }
        }
    }

    /**
     * Both views are inflated without a parent and given to the adapter, which shows the header as
     * row 0 and the footer after the data rows.
     */
    private fun initHeaderFooter() {
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_account_header, null)
        footerView = LayoutInflater.from(this).inflate(R.layout.layout_account_footer, null)
        adapter.setHeaderView(headerView)
        adapter.setFooterView(footerView)
    }

    /**
     * The creator runs for each row and builds a delete item every time, but only data rows
     * receive it. The header and footer therefore get no right-side menu.
     */
    private fun initSwipeMenu() {
        val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
            val deleteItem = SwipeMenuItem(this)
            deleteItem.setBackgroundColor(Color.parseColor("#EF173E"))
            deleteItem.setText("删除")
            deleteItem.setTextColor(Color.WHITE)
            deleteItem.setTextSize(14)
            deleteItem.setHeight(Color.WHITE)
            deleteItem.setWidth(DisplayUtils.dip2px(this, 82F))
            // This is the same boundary rule as in onItemClick. With one header and three
            // accounts, rows 1 to 3 get the menu.
            if (position < adapter.headerLayoutCount || position >= adapter.headerLayoutCount + adapter.data.size) {
                // first line or last line not step of creating menu.
            } else {
                rightMenu.addMenuItem(deleteItem)
            }
        }
        mBinding.rvAccountList.setSwipeMenuCreator(mSwipeMenuCreator)
        // click
        mBinding.rvAccountList.setOnItemMenuClickListener(object : OnItemMenuClickListener {
            override fun onItemClick(menuBridge: SwipeMenuBridge, position: Int) {
                menuBridge.closeMenu()
                // Direction -1 is handled as the delete menu, which is the only item added by the
                // creator.
                val menuPosition = menuBridge.getDirection()
                when (menuPosition) {
                    -1 -> {
                        // Taps on row 0 and on the row just past the data are ignored. Any other
                        // position is turned into a data index before it reaches confirmUnbind.
                        if (position == 0 || position == adapter.itemCount - adapter.footerLayoutCount) {
                        } else
                            dialogManager.showGlobalOkCancelDialog("确定要解绑账号嘛？", "确认", "我再想想", false, true, object : DialogManager.OkCancelDialogListener {
                                override fun onOk() {
                                    confirmUnbind(position - adapter.headerLayoutCount)
                                }

                            })
                    } // 点击删除菜单
                }
            }
        })
    }

    /**
     * Saves the current uid and ticket before logout because switchLogin needs both to move to
     * targetUid; the non-null assertions throw if either is missing. The progress dialog is shown
     * after both calls are subscribed. It is closed on success or in dealWithLoginError.
     */
    private fun switchAccount(targetUid: Long) {
        AuthModel.get().isSwitchAccount = true
        currentUid = AuthModel.get().currentUid
        ticket = AuthModel.get().ticket
        AuthModel.get().logout()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe()
        PreferencesUtils.setFristQQ(true)
        AuthModel.get().switchLogin(currentUid!!, ticket!!, targetUid)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnError(Consumer {
                    dealWithLoginError(it, true)
                })
                .subscribe(Consumer {
                    dialogManager.dismissDialog()
                    EventBus.getDefault().post(AccountSwitchEvent())
                    toast("账户已切换～")
                    finish()
                }, Consumer<Throwable> { })
        dialogManager.showProgressDialogWithText(this, "正在切换账号")

    }

    /**
     * A null cached user does nothing. Accounts whose accountType is not 1 can always add. An
     * accountType 1 account can add if it is certified. If it is not, certificationType 0 still
     * opens the page, 1 and 2 show a not-certified toast, and any other value does nothing.
     */
    private fun checkAndAddAccount() {
        val info = UserModel.get().cacheLoginUserInfo
        if (info != null) {
            // 主账号没有实名认证不能绑定子账号
            if (info.accountType == 1) {
                if (info.isCertified) {
                    openAddAccountPage()
                } else {
                    when (CertificationModel.get().certificationType) {
                        0 -> openAddAccountPage()
                        1 -> toast("该主账号暂未实名认证～")
                        2 -> toast("该主账号暂未实名认证～")
                        else -> {
                        }
                    }
                }
            } else {
                openAddAccountPage()
            }
        }

    }

    private fun openAddAccountPage() {
        // Nothing comes back from this call. The list changes later through onAccountAddEvent or
        // the reload in onResume.
        CommonWebViewActivity.start(this, UriProvider.getAddAccount())
    }

    /**
     * 处理切换账号的失败问题
     */
    private fun dealWithLoginError(throwable: Throwable, showError: Boolean) {
        dialogManager.dismissDialog()
        if (throwable is BanAccountException) {
            val date = TimeUtils.formatDate(throwable.date, "yyyy/MM/dd HH:mm")
            val message = "您的账号因" + throwable.message + "被封"
            dialogManager.showBlockRoomDialog(date,
                    message,
                    object : DialogManager.OkCancelDialogListener {
                        override fun onOk() {
                            LoginActivity.start(this@AccountManagerActivity)
                            EventBus.getDefault().post(AccountSwitchEvent())
                            finish()
                        }
                    })
        } else {
            if (showError) {
                ErrorTipUtils.showNetErrorTip(throwable)
                LoginActivity.start(this@AccountManagerActivity)
                EventBus.getDefault().post(AccountSwitchEvent())
                finish()
            }
        }
    }

    /**
     * The view model comes from VmProviders with this activity as its owner.
     */
    override fun creatModel(): AccountVm {
        return VmProviders.of(this).get(AccountVm::class.java)
    }

    // 显示用户header头部信息
    private fun showHeaderUser(info: UserInfo?) {
        if (info == null || headerView == null) return
        val ivAvatar = headerView?.findViewById<ImageView>(R.id.img_avatar)
        val tvNick = headerView?.findViewById<TextView>(R.id.tv_user_name)
        val tvId = headerView?.findViewById<TextView>(R.id.tv_user_id)
        ImageLoadUtils.loadAvatar(ivAvatar!!, info.avatar)
        tvNick?.text = info.nick
        tvId!!.text = String.format("ID: %s", info.erbanNo)
    }

    /**
     * The same instance as adapterLazy; the rest of the class uses this name.
     */
    val adapter: AccountManagerAdapter
        get() = adapterLazy

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountManagerActivity::class.java))
        }
    }

    /**
     * A single stateless handler used by the unbind request. It only shows the network error tip
     * and leaves the row in place.
     */
    private object NetErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            ErrorTipUtils.showNetErrorTip(throwable)
        }
    }

}
