/*
 * Shows a transparent full-screen dialog after a gold-box headline post, from which the user can
 * post again, use wands or open the headline record. newInstance packs the key count, selected
 * number, price and message into arguments and shows the dialog. Lazy fields and onViewCreated
 * read those arguments back. Posting again calls BoxModel.buyKey; on success the returned KeyInfo
 * replaces keyNum, the count text is redrawn, gold is updated and the KeyInfo is posted on RxBus.
 * The purchase subscription is kept in disposable so that onDestroyView can cancel it.
 */
package com.bravatro.hanhan.avroom.goldbox

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.DialogTopLineSuccessBinding
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.utils.StatisticPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.bean.KeyInfo
import com.bravatro.xchat_android_core.room.box.BoxModel
import com.bravatro.xchat_android_core.room.box.event.BoxBall
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.event.RxBus
import com.bravatro.xchat_android_library.utils.FormatUtils
import com.bravatro.xchat_android_library.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 文件描述：金盒子 头条 推广成功
 */
class TopLineSuccessDialog : AppCompatDialogFragment(), View.OnClickListener {

    // 当前拥有的key数量
    private var keyNum = 0

    /**
     * A missing selectedNum and a selectedNum of 0 both fall back to 10, while a passed 5 stays 5;
     * being lazy, it is read once on first use.
     */
    private val selectNum by lazy { arguments?.getInt("selectedNum", 0)?.takeIf { it != 0 } ?: 10 }
    private val msg by lazy { arguments?.getString("msg") ?: "" }
    /**
     * A missing price yields 0; the value is only passed on to GoldBoxActivity when wands are
     * used.
     */
    private val price by lazy { arguments?.getInt("price") ?: 0}

    /**
     * Holds the latest buyKey subscription so that onDestroyView can dispose it.
     */
    private var disposable: Disposable? = null

    companion object {
        /**
         * Builds the argument bundle, shows the dialog under the tag "TopLineSuccessDialog" and
         * returns the instance that is already showing.
         */
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            keyNum: Int,
            selectedNum: Int,
            price: Int,
            msg: String
        ): TopLineSuccessDialog {
            val bundle = Bundle()
            bundle.putString("msg", msg)
            bundle.putInt("keyNum", keyNum)
            bundle.putInt("selectedNum", selectedNum)
            bundle.putInt("price",price)
            val dialog = TopLineSuccessDialog()
            dialog.arguments = bundle
            dialog.show(fragmentManager, "TopLineSuccessDialog")
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is null-checked because dialog can be null; when it is null, the styling
        // below is skipped and only the layout is inflated.
        val window = dialog?.window

        if(window != null){
            // requestFeature must run before the window gets its content, so it comes before the
            // binding root is returned.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window.setBackgroundDrawableResource(R.color.transparent)
        }

        // binding is lateinit, so any access before this line, including refreshKeyCount, would
        // throw.
        binding = DialogTopLineSuccessBinding.inflate(inflater, container, false)
        binding.clickListener = this
        // Making the fragment the lifecycle owner lets LiveData bindings in the layout follow its
        // lifecycle.
        binding.lifecycleOwner = this
        return binding.root

    }

    override fun onDestroyView() {
        // Cancels an in-flight purchase so that its callbacks do not touch binding or activity
        // after the view is gone.
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // keyNum is read into a var rather than lazily because the purchase success path
        // overwrites it with the server's count.
        keyNum = arguments?.getInt("keyNum") ?: 0
        refreshKeyCount()

        binding.tvSelectedNum.text = "魔法棒 x $selectNum"
    }

    private fun refreshKeyCount() {
        binding.tvKeyNum.text = "当前已有魔法棒 ${FormatUtils.formatCount(keyNum)} 个"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
            R.id.tv_post -> {
                StatisticPointUtils.reportEvent("g_room", "post_homepage", "keep_posting_headlines")

                // Errors are handled in doOnError, and the empty error consumer passed to
                // subscribe only absorbs them, so a failed purchase shows its tips without
                // reaching RxJava's global error handler.
                disposable = BoxModel.get()
                    .buyKey(BoxModel.BOX_TYPE_GOLD, selectNum, msg)
                    .doOnError(object : Consumer<Throwable> {
                        override fun accept(e: Throwable) {
                            // A detached fragment has no context, and returning here skips every
                            // dialog and the network tip.
                            if (context == null) return
                            if (e is ServerException) {
                                val errorCode = e.code
                                if (errorCode == 10108) {
                                    //未实名验证
                                    (activity as BaseActivity).dialogManager.showOkCancelDialog(
                                        "你还没实名认证哦",
                                        "实名认证",
                                        "取消",
                                        object : DialogManager.OkCancelDialogListener {
                                            override fun onOk() {
                                                CommonWebViewActivity.start(
                                                    activity,
                                                    UriProvider.getMengshengRealNamePage()
                                                )
                                            }
                                        })
                                }
                            } else if (e is BalanceNotEnoughExeption) {
                                //余额不足
                                (activity as BaseActivity).dialogManager.showConfirmDialog(
                                    "余额不足，请充值",
                                    true,
                                    object : DialogManager.OkCancelDialogListener {
                                        override fun onOk() {
                                            ChargeActivity.start(context)
                                        }
                                    })
                            }
                            // Runs for every error kind, including after the dialogs above have
                            // been shown.
                            ErrorTipUtils.showNetErrorTip(e)
                        }
                    }).subscribe(object : Consumer<KeyInfo> {
                        override fun accept(keyInfo: KeyInfo) {
                            ToastUtils.showCenteredToast(activity, "发布成功！头条将展示在首页~")
                            // The server's count replaces the local one before the text is
                            // redrawn.
                            setKeyNum(keyInfo.keyNum)
                            refreshKeyCount()
                            // The gold value returned with the key is pushed to PayModel, and the
                            // whole KeyInfo is then posted for other subscribers.
                            PayModel.get().changeGold(keyInfo.goldNum.toFloat())
                            RxBus.get().post(keyInfo)
                        }
                    }, Consumer<Throwable> { })

            }
            R.id.tv_use -> {
                // A count of zero or below stops here with a toast, and no statistics event is
                // sent.
                if (keyNum <= 0) {
                    ToastUtils.showCenteredToast(activity, "没有魔法棒可以使用哦~")
                    return
                }
                StatisticPointUtils.reportEvent("g_room", "post_homepage", "use_magic_wand")
                val dialog = GoldBoxActivity(activity, 1,price,keyNum.toLong())
                // The listener is attached before show, and this dialog is dismissed right after,
                // so the BoxBall event follows the new dialog's dismissal, not this one's.
                dialog.setOnDismissListener(BoxBallDismissListener)
                dialog.show()
                dismiss()
            }
            R.id.v_head_line -> {
                StatisticPointUtils.reportEvent("g_room", "post_homepage", "view_headlines")
                HeadLinesRecordActivity.start(activity, 6)
            }
            else -> {}
        }
    }

    /**
     * Assigned in onCreateView, then read by onViewCreated, refreshKeyCount and the purchase
     * callback.
     */
    lateinit var binding: DialogTopLineSuccessBinding

    /**
     * The text is not redrawn here; the success path calls refreshKeyCount right after.
     */
    fun setKeyNum(key: Int) {
        keyNum = key
    }

    /**
     * A stateless singleton, so it keeps no reference to this fragment after the dialog closes;
     * each dismissal posts a fresh BoxBall with type 1.
     */
    private object BoxBallDismissListener : DialogInterface.OnDismissListener {
        override fun onDismiss(di: DialogInterface) {
            val event = BoxBall()
            event.type = 1
            RxBus.get().post(event)
        }
    }




}
