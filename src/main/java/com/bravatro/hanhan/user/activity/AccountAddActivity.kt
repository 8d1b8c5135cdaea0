/*
 * Lets the user attach another account to the current one, either by phone plus SMS code or by
 * account plus password. Clicks are handled against loginType: the switch link toggles the form,
 * get-code validates the phone, starts a countdown and requests a code, and confirm validates the
 * input and asks AccountVm whether the account is certified. Binding itself runs only when a
 * CertificationResultEvent with status 2 arrives over EventBus. It reuses the phone, code or
 * password that the confirm click stored in fields. init registers for these events and onDestroy
 * unregisters.
 */
package com.bravatro.hanhan.user.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.trello.rxlifecycle3.android.ActivityEvent
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.ActivityAccountAddBinding
import com.bravatro.hanhan.ui.login.CodeDownTimer
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.user.event.UserInfoWrapper
import com.bravatro.hanhan.user.viewmodel.AccountVm
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.entity.CertifiedAccountInfo
import com.bravatro.xchat_android_core.certification.event.CertificationResultEvent
import com.bravatro.xchat_android_core.code.CodeModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_library.annotation.LayoutId
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.text.NumberFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@LayoutId(R.layout.activity_account_add)
class AccountAddActivity : BaseVmActivity<ActivityAccountAddBinding, AccountVm>(), View.OnClickListener {

    /**
     * 1 means phone plus SMS code and 2 means account plus password. The text watcher, the confirm
     * handler and bindAccount all branch on it.
     */
    private var loginType = 1
    private var codeTimer: CodeDownTimer? = null
    /**
     * The confirm click fills these fields, and bindAccount reads them later when the
     * certification event arrives.
     */
    private var phone: String? = null
    private var smsCode: String? = null
    private var password: String? = null

    override fun init() {
        EventBus.getDefault().register(this)
        initTitleBar("增加账号")
        setListener()
    }

    private fun setListener() {
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Checks the phone field plus only the field for the current mode. The watcher enables
            // the confirm button but never disables it.
            override fun afterTextChanged(s: Editable?) {
                val secondText = if (loginType == 1) mBinding.etSmsCode.text else mBinding.etPassword.text
                if (mBinding.etPhone.text.length > 0 && secondText.length > 0) {
                    mBinding.btnBinderTrue.setEnabled(true)
                }
            }
        }

        mBinding.etPhone.addTextChangedListener(watcher)
        mBinding.etSmsCode.addTextChangedListener(watcher)
        mBinding.etPassword.addTextChangedListener(watcher)
    }

    override fun onClick(v: View?) {
        val Id = v?.id
        val etPhone = mBinding.etPhone
        val etPassword = mBinding.etPassword
        val btnGetCode = mBinding.btnGetCode
        val codeLayout = mBinding.codeLayout
        val tvSwitchLogin = mBinding.tvSwitchLogin
        // Switching mode swaps the phone hint, shows either the code row or the password field,
        // and relabels the link. Text already typed is kept.
        if (Id == mBinding.tvSwitchLogin.id) {
            if (loginType == 1) {
                loginType = 2
                etPhone.hint = "请输入要绑定的账号"
                codeLayout.visibility = View.GONE
                etPassword.visibility = View.VISIBLE
                tvSwitchLogin.text = "手机号登陆"
            } else {
                loginType = 1
                etPhone.hint = "请输入要绑定的账号手机"
                codeLayout.visibility = View.VISIBLE
                etPassword.visibility = View.GONE
                tvSwitchLogin.text = "密码登陆"
            }
        } else if (Id == mBinding.btnGetCode.id) {
            phone = mBinding.etPhone.text.toString().trim()
            // NumberFormat.parse reads leading digits and throws ParseException when there are
            // none. The exception is logged, and isPhone stays null.
            var isPhone: Number? = null
            try {
                isPhone = NumberFormat.getIntegerInstance().parse(phone)
            } catch (e: Exception) {
                Log.e("add account", e.message, e)
            }
            // Accepts only a non-zero parsed number and a trimmed length of exactly 11. For
            // example, "00000000000" parses to 0 and is rejected.
            if ((isPhone == null || isPhone.toInt() == 0) || phone!!.length!=11) {
                toast("请输入正确的手机号")
                return
            }
            // The button's timer starts before the code request is subscribed, so it runs whether
            // or not sending succeeds. onDestroy cancels it.
            CodeDownTimer(btnGetCode, 60000L, 1000L).let {
                codeTimer = it
                codeTimer!!.start()
            }
            // bindUntilEvent drops the result after DESTROY. Both the success text and the error
            // message are shown as toasts.
            CodeModel.get().sendCode(phone, 22)
                    .compose( bindUntilEvent( ActivityEvent.DESTROY))
                    .subscribe(object : SingleObserver<String> {
                        override fun onSubscribe(d: Disposable) {}

                        override fun onSuccess(t: String) {
                            toast(t)
                        }

                        override fun onError(throwable: Throwable) {
                            toast(throwable.message)
                        }
                    })
        } else if (Id == mBinding.btnBinderTrue.id) {
            // Validation stops at the first failing check and shows a toast. The phone field is
            // stored even when a later check fails.
            phone = mBinding.etPhone.text.toString().trim()
            if (loginType == 1) {
                smsCode = mBinding.etSmsCode.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号")
                    return
                }
                var isPhone: Number?=null
                try {
                     isPhone = NumberFormat.getIntegerInstance().parse(phone)
                } catch (e: Exception) {
                    Log.e("add account", e.message, e)
                }
                if ((isPhone == null || isPhone.toInt() == 0)) {
                    toast("请输入正确的手机号")
                    return;
                }
                // The same 11-character rule as get-code, checked separately so the toast appears
                // after the numeric check.
                if(phone!!.length!=11) {
                    toast("请输入正确的手机号")
                    return
                }
                if (TextUtils.isEmpty(smsCode)) {
                    toast("请输入验证码")
                    return
                }
            } else {
                // Account mode only checks that both inputs are non-empty; no format is checked.
                password = mBinding.etPassword.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入账号")
                    return
                }
                if (TextUtils.isEmpty(password)) {
                    toast("请输入密码")
                    return
                }
            }
            // The second credential is the raw SMS code in phone mode, or the password passed
            // through DESAndBase64 in account mode. bindAccount makes the same choice again.
            viewModel.isCertified(phone!!, if (loginType == 1) smsCode!! else DESAndBase64(password!!))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSuccess(Consumer { certifiedAccountInfo: CertifiedAccountInfo? ->
                        certifiedAccountInfo?.let {
                           if(  certifiedAccountInfo.isCertified) {
                               CommonWebViewActivity.start(this, UriProvider.getMengshengRealNamePage())
                           }
                        }
                   })
                .doOnError(Consumer { throwable: Throwable? ->
                    throwable?.let {
                        dialogManager.showGlobalOkCancelDialog(throwable.message, "确认", "取消", false, false
                        , AddAccountErrorDialogListener())
                    }
                })
                .subscribe({ }, { })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in init. Cancelling the timer stops it from updating the
        // button after the screen is gone.
        EventBus.getDefault().unregister(this)
        codeTimer?.cancel()
        codeTimer = null
    }

    override fun creatModel(): AccountVm {
        return VmProviders.of(this).get(AccountVm::class.java)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCertificationResultEvent(event: CertificationResultEvent) {
        // Status 1 reports a failed face check in a dialog, status 2 goes on to bind the account,
        // and any other status is ignored.
        when (event.status) {
            1 -> dialogManager.showGlobalOkCancelDialog(
                "绑定失败，人脸识别未通过",
                "确认",
                "取消",
                false,
                false,
                FaceFailureDialogListener()
            )
            2 -> {
                bindAccount()
            }
            else -> {
            }
        }
    }

    /**
     * 绑定账号
     */
    private fun bindAccount() {
        // Requires a confirm click to have stored phone and the code or password first, because
        // the !! calls throw if those fields are still null.
        viewModel.addAccountMember(phone!!, if (loginType == 1) smsCode!! else DESAndBase64(password!!))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSuccess(Consumer<UserInfo>
                {
                    dialogManager.dismissDialog()
                    // The bound UserInfo is posted wrapped in UserInfoWrapper before the activity
                    // closes.
                    EventBus.getDefault().post(UserInfoWrapper(it))
                        finish()
                })
                .doOnError(Consumer { throwable:Throwable? ->
                    dialogManager.dismissDialog()
                    throwable?.let {
                        dialogManager.showGlobalOkCancelDialog(throwable.message, "确认", "取消", false, false
                            , BindErrorDialogListener())
                    }
                })
                .subscribe({ }, { })
        // The progress dialog is shown right after subscribing. Both callbacks dismiss it before
        // doing anything else.
        dialogManager.showProgressDialogWithText(this, "正在绑定账号")
    }

    /**
     * These three listeners only satisfy the dialog interface. OK does nothing, and cancel uses
     * the interface's default.
     */
    internal class FaceFailureDialogListener : DialogManager.OkCancelDialogListener {
        override fun onOk() {}
        override fun onCancel() {
            super.onCancel()
        }
    }

    internal class BindErrorDialogListener : DialogManager.OkCancelDialogListener {
        override fun onOk() {}
        override fun onCancel() {
            super.onCancel()
        }
    }

    internal class AddAccountErrorDialogListener : DialogManager.OkCancelDialogListener {
        override fun onOk() {

        }
    }
}
