/*
 * Shows a full-screen first-charge offer with gift packs as tabs, a seven-day countdown and a
 * charge button, for users whose wallet still has the first-charge flag. The companion's show()
 * makes or reuses the fragment, stores the countdown and charge mode in its arguments, and records
 * an hour stamp per user that limits manual showings. onViewCreated loads the gift packs into the
 * tabs and starts the countdown. The charge button either lets the user pick a payment channel,
 * whose result comes back through onActivityResult, or passes the selected pack's referenceId to
 * the listener. All Rx subscriptions share one CompositeDisposable that is disposed with the view.
 */
package com.bravatro.hanhan.home.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bravatro.erban.bank_card.activity.AddBankCardAgreementActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.DialogFirstChargeBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.xchat_android_library.widget.ButtonItem
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftPackInfo
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.pay.PaymentActivity
import com.bravatro.xchat_android_core.pay.bean.PayListInfo
import com.bravatro.xchat_android_core.pay.bean.PaymentResult
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.DateUtil
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_library.utils.NumberUtils
import com.bravatro.xchat_android_library.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.collections.getOrNull

/**
 * The listener is a constructor argument, not an argument-bundle value, so a fragment the system
 * re-creates from saved state comes back without it.
 */
class FirstChargeDialog(
    val listener: DialogListener? = null
) : AppCompatDialogFragment(), OnTabSelectListener {

    /**
     * Collects the gift-pack fetch, the countdown timer and the channel-list fetch so that
     * onDestroyView can cancel them all at once.
     */
    val compositeDisposable = CompositeDisposable()
    val dialogManager by lazy { DialogManager(activity) }
    /**
     * Read lazily from the arguments set in show(); if there are no arguments it is false, and the
     * charge button then hands off to the listener.
     */
    val chargeIn by lazy { arguments?.getBoolean(PARAM_CHARGE_IN, false) ?: false }

    /**
     * Filled by the gift-pack fetch. Its order matches the tab titles, so a tab index picks the
     * matching pack both in showGiftPack and in ChargeClickListener.
     */
    val giftPacks = mutableListOf<GiftPackInfo>()

    interface DialogListener {
        fun onConfirm(dialog: DialogInterface, referenceId: String?)
        fun onDismiss(dialog: DialogInterface)
    }

    lateinit var binding: DialogFirstChargeBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that come back with request code 1000 and carry extras are handled.
        // Anything else is ignored, and the dialog stays open.
        if (requestCode == 1000 && data != null && data.extras != null) {
            data.getParcelableExtra<PaymentResult?>("key_pay_result")?.let {
                // The result code is a string parsed to an int. The two listed codes open a
                // follow-up dialog, and the dialog closes only if the user confirms it. Any other
                // code shows the message, refreshes the wallet and closes the dialog.
                when (NumberUtils.parseInteger(it.code)) {
                    10108 -> {
                        dialogManager.showMessageConfirmDialog(it.msg, getString(R.string.go_to_certification),
                            object : DialogManager.OkCancelDialogListener {
                                override fun onOk() {
                                    dismissAllowingStateLoss()
                                    CommonWebViewActivity.start(activity, UriProvider.getMengshengRealNamePage())
                                }
                            })
                    }
                    //没有绑定银行卡去添加银行卡
                    30006 -> {
                        dialogManager.showCommonTipDialog(getString(R.string.tips_need_bind_bank_card_first),
                            object : DialogManager.OkCancelDialogListener {
                                override fun onOk() {
                                    dismissAllowingStateLoss()
                                    AddBankCardAgreementActivity.start(activity)
                                }
                            })
                    }
                    else -> {
                        ToastUtil.showToast(it.msg)
                        // Refreshes the wallet info after a payment result. Both callbacks are
                        // empty, so an error is ignored.
                        PayModel.get().getWalletInfo(AuthModel.get().currentUid).subscribe({ }, { })
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is set up before the view is inflated. The title feature has to be requested
        // before any content is attached to the window.
        dialog?.window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawableResource(R.color.transparent)
        }
        binding = DialogFirstChargeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Disposing here also stops a running countdown, so its completion callback cannot dismiss a
     * dialog that no longer has a view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.dispose()
    }

    /**
     * Calls super first, then tells the listener. A close button, a countdown that reaches zero
     * and each path through dismissAllowingStateLoss all arrive here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(dialog)
    }

    /**
     * The subscriptions are not kept as return values. Each one puts its Disposable into
     * compositeDisposable through doOnSubscribe instead.
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.chargeButton.setOnClickListener(ChargeClickListener(this))
        binding.tl1.setOnTabSelectListener(this)

        // On success the list replaces giftPacks, its names become the tab titles, and the first
        // tab is selected and shown. On error (t is not null) nothing changes and the tabs stay
        // empty.
        GiftModel.get().firstChargeGiftPack.doOnSubscribe(Consumer<Disposable> {
            compositeDisposable.add(it)
        }).subscribe { list, t ->
            if (t == null) {
                giftPacks.clear()
                list?.apply { giftPacks.addAll(this) }
                binding.tl1.setTabData(giftPacks.map { it.name }.toTypedArray())
                binding.tl1.currentTab = 0
                showGiftPack(0)
            }
        }
        // KEY_DIFF holds milliseconds, and integer division turns it into whole seconds. With no
        // arguments it falls back to 0.
        val diff = (arguments?.getLong(KEY_DIFF)?:0) /1000
        //diff => s
        if (diff == 0L) {
            return
        }
        // The timer only runs when more than 5 seconds are left. Zero-to-five seconds, or a
        // negative value from an expired window, hides both countdown views instead.
        if (diff > 5) {
            // Emits 0, 1, …, diff-1, one value per second starting at once, and then completes. On
            // completion the dialog closes.
            Observable.intervalRange(0, diff, 0,1, TimeUnit.SECONDS)
                .doOnSubscribe(Consumer<Disposable> { compositeDisposable.add(it) })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(Action {
                    dismissAllowingStateLoss()
                })
                .subscribe(Consumer<Long> {
                    // Seconds remaining, going from diff down to 1. Seconds are not shown, so the
                    // display changes only once a minute.
                    val diff = diff - it  //s
                    // Example: 90061 s gives day = 1, hour = 3661 / 3600 = 1 and minute = 61 / 60
                    // = 1, so the text reads "1 天01 时01 分".
                    val day = diff / (60*60*24)
                    val hour = (diff % (60*60*24)) / (60*60)
                    val minute = (diff % (60*60)) / 60
                    // Each number is drawn 1.5 times larger than its unit label. Hours and minutes
                    // are zero-padded to two digits and days are not.
                    val ss = SpannableStringBuilder()
                    ss.append(day.toString(), RelativeSizeSpan(1.5f),
                        SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                    ss.append(" 天")
                    ss.append(String.format("%02d", hour),
                        RelativeSizeSpan(1.5f),
                        SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                    ss.append(" 时")
                    ss.append(String.format("%02d", minute),
                        RelativeSizeSpan(1.5f),
                        SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                    ss.append(" 分")
                    binding.tvCountDown.text = ss
                })
        } else {
            binding.tvCountDown.visibility = View.GONE
            binding.tvCountDownTip.visibility = View.GONE
        }
    }

    /**
     * An index past the end of giftPacks does nothing, so the previous pack stays on screen.
     */
    private fun showGiftPack(index: Int) {
        giftPacks.getOrNull(index)?.run {
            // The layout has exactly three prize slots. Prizes past the third are never shown, and
            // a slot with no prize hides both its name and its icon.
            for (i in 1..3) {
                val prize = prizes?.getOrNull(i - 1)
                var prizeNameText: TextView? = null
                var prizeImageImage: ImageView? = null
                when (i) {
                    1 -> {
                        prizeNameText = binding.prizeName1
                        prizeImageImage = binding.prizeIcon1
                    }
                    2 -> {
                        prizeNameText = binding.prizeName2
                        prizeImageImage = binding.prizeIcon2
                    }
                    3 -> {
                        prizeNameText = binding.prizeName3
                        prizeImageImage = binding.prizeIcon3
                    }
                }
                if (prize == null) {
                    prizeNameText?.isGone = true
                    prizeImageImage?.isGone = true
                } else {
                    prizeNameText?.text = prize.prizeName
                    ImageLoadUtils.loadImage(
                        prizeImageImage, prize.prizeImgUrl, R.drawable.default_cover
                    )
                    prizeNameText?.isVisible = true
                    prizeImageImage?.isVisible = true
                }
            }
            // The pack's remark replaces the shared remark text each time a tab is shown.
            binding.remarkText.text = remark
        }
    }

    override fun onTabSelect(index: Int) {
        showGiftPack(index)
    }

    /**
     * Selecting the current tab again needs no redraw, because the same pack is already shown.
     */
    override fun onTabReselect(index: Int) {

    }

    /**
     * Reads the fragment's gift packs, selected tab, dialog and listener when clicked. Each check
     * that fails shows a toast or closes the dialog, and nothing is charged.
     */
    private class ChargeClickListener(private val fragment: FirstChargeDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            // Guards clicks that arrive before the gift-pack fetch has filled the tabs, or after
            // it failed.
            if (fragment.giftPacks.isNullOrEmpty()) {
                ToastUtil.showToast("请等待加载出首充产品")
                return
            }
            // The current tab indexes giftPacks because the tab titles were built from that same
            // list.
            val referenceId: String? = fragment.giftPacks.getOrNull(fragment.binding.tl1.currentTab)?.referenceId
            if (referenceId.isNullOrBlank()) {
                ToastUtil.showToast("该充值配置有问题,请联系客服")
                return
            }
            // The listener's onConfirm needs the live Dialog. If there is none, the fragment is
            // dismissed instead.
            val dialog: Dialog? = fragment.dialog
            if (dialog == null) {
                fragment.dismiss()
                return
            }
            if (fragment.chargeIn) {
                PayModel.get()
                    .chargechannelList
                    .doOnSubscribe(Consumer<Disposable> {
                        fragment.compositeDisposable.add(it)
                    })
                    .subscribe(object : Consumer<List<PayListInfo>> {
                        override fun accept(payListInfos: List<PayListInfo>) {
                            // One popup button per channel returned by the server. A channel type
                            // outside 1 to 4 gets a button that does nothing when tapped. A failed
                            // channel fetch is ignored, and no popup appears.
                            val dataList: MutableList<ButtonItem> = ArrayList()
                            for (info in payListInfos) {
                                dataList.add(ButtonItem(info.name) {
                                    when (info.type) {
                                        1 -> {
                                            // Started with this fragment, so the payment result is
                                            // delivered to onActivityResult above.
                                            PaymentActivity.start(
                                                fragment,
                                                info,
                                                referenceId,
                                                1
                                            )
                                        }
                                        2 -> {
                                            PaymentActivity.start(
                                                fragment,
                                                info,
                                                referenceId,
                                                2
                                            )
                                        }
                                        3 -> {
                                            PaymentActivity.start(
                                                fragment,
                                                info,
                                                referenceId,
                                                3
                                            )
                                        }

                                        // Type 4 does not go through PaymentActivity. It launches
                                        // the release build of a mini program and passes the login
                                        // ticket, referenceId and uid in the query string, so no
                                        // result reaches onActivityResult.
                                        4 -> {
                                            val wxapi = WXAPIFactory.createWXAPI(
                                                fragment.activity,
                                                InitialModel.get().cacheInitInfo?.publicAppId
                                                    ?: "WX_APP_ID_PLACEHOLDER"
                                            )
                                            val request: WXLaunchMiniProgram.Req =
                                                WXLaunchMiniProgram.Req()
                                            request.userName = InitialModel.get().miniAppId
                                            request.path =
                                                "pages/index/index?ticket=" + AuthModel.get().ticket + "&chargeProductId=" + referenceId + "&uid=" + AuthModel.get().currentUid
                                            request.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                                            wxapi.sendReq(request)
                                        }
                                    }
                                })
                            }
                            // Shows the channel buttons with a Cancel button whose click does
                            // nothing.
                            fragment.dialogManager.showCommonPopupDialogCancelable(null, dataList,
                                ButtonItem(fragment.getString(R.string.cancel), object : ButtonItem.OnClickListener {
                                    override fun onClick() {
                                    }
                                }), false)
                        }
                    }, Consumer<Throwable> { })
            } else {
                // When chargeIn is false the dialog stays open, and the listener decides what to
                // do with the dialog and referenceId.
                fragment.listener?.onConfirm(dialog, referenceId)
            }
        }
    }

    companion object {

        private const val KEY_DIFF = "diff"
        private const val PARAM_CHARGE_IN = "chargeIn"

        /**
         * Returns null, and shows nothing, when the wallet lacks the first-charge flag. It also
         * returns null when manualShow is set and this user already saw the dialog in the current
         * clock hour.
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            chargeIn: Boolean,
            listener: DialogListener?,
            manualShow: Boolean
        ): FirstChargeDialog? {
            if (!isFirstCharge()) {
                return null
            }
            if (manualShow) {
                if (!shouldShow()) {
                    return null
                }
            }
            // Reuses a fragment found under the tag only if it is not added. Otherwise a fresh one
            // gets new arguments, and the countdown is worked out again at this moment.
            var dialog = fragmentManager.findFragmentByTag("FirstChargeDialog") as? FirstChargeDialog
            if (dialog == null || dialog.isAdded) {
                dialog = FirstChargeDialog(listener)
                val args = Bundle()
                args.putLong(KEY_DIFF, getCountdownMillis())
                args.putBoolean(PARAM_CHARGE_IN, chargeIn)
                dialog.arguments = args
            }

            // The stamp is saved before the dialog is shown, whether or not manualShow is set.
            // Both paths therefore count toward shouldShow's hourly limit.
            val key = "first_charge_last_show_time_${AuthModel.get().currentUid}"
            SharedPreferenceUtils.put(key, DateUtil.getCurrentTimeStr("yyyyMMddHH"))
            dialog.show(fragmentManager, "FirstChargeDialog")
            return dialog
        }

        /**
         * Stamps use the "yyyyMMddHH" format, so they match only within the same clock hour. The
         * answer is true when there is no stamp or the hour has changed, and false when the
         * first-charge flag is off.
         */
        fun shouldShow(): Boolean {
            return if (isFirstCharge()) {
                val key = "first_charge_last_show_time_${AuthModel.get().currentUid}"
                val lastTime: String = SharedPreferenceUtils.get(key, "") ?: ""
                lastTime.isNullOrBlank() || DateUtil.getCurrentTimeStr("yyyyMMddHH") != lastTime
            } else false
        }

        /**
         * A missing wallet info counts as not first-charge.
         */
        @JvmStatic
        fun isFirstCharge(): Boolean {
            return (PayModel.get().currentWalletInfo?.firstCharge ?: false)
        }

        /**
         * Returns milliseconds until seven days after the user's signTime. The value is negative
         * once that window has passed. It is 0 when there is no first-charge wallet, no cached
         * user, or a signTime of zero or less.
         */
        private fun getCountdownMillis(): Long {
            return if (PayModel.get().currentWalletInfo != null && PayModel.get().currentWalletInfo.firstCharge) {
                val loginUserInfo = UserModel.get().cacheLoginUserInfo
                if (loginUserInfo != null) {
                    val createTime = loginUserInfo.signTime
                    if (createTime <= 0) {
                        return 0
                    }
                    // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which fits in an Int. For example,
                    // a user who signed one day ago gets 518,400,000 ms, which is 518,400 s, and
                    // the countdown shows "6 天00 时00 分".
                    createTime + 7 * 24 * 60 * 60 * 1000 - System.currentTimeMillis()
                } else 0
            } else {
                0
            }
        }
    }
}
