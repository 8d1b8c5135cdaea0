/*
 * Shows the room convene dialog. The static show fetches convene info and passes it to
 * ConveneCallback, which builds and shows the dialog. onCreate fills in the total count and the
 * user list (or an empty state), then wires the hint, close and confirm buttons. Confirm opens a
 * convene through RoomConveneModel. A CountDownTimer started last updates the reset tip each
 * second and re-enables confirm when it ends. The timer reads the isConvening flag, and
 * ConveneScrollListener reads binding.
 */
package com.bravatro.hanhan.avroom.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.DialogConveneBinding
import com.bravatro.hanhan.utils.StatisticPointUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.ConveneInfo
import com.bravatro.xchat_android_core.room.model.RoomConveneModel
import com.bravatro.xchat_android_core.statistic.LogWrapper
import com.bravatro.xchat_android_core.statistic.StatisticManager
import com.bravatro.xchat_android_core.utils.DateUtil
import com.bravatro.xchat_android_library.utils.CollectionUtil
import com.bravatro.xchat_android_library.utils.ToastUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * 房间召集令弹窗
 */
class ConveneDialog(context: Context, private var conveneInfo: ConveneInfo) :
    AppCompatDialog(context, R.style.ErbanUserInfoDialog) {

    companion object {

        @JvmStatic
        @SuppressLint("CheckResult")
        fun show(context: Context) {
            // The request is bound to the activity's destruction only when the context is a
            // BaseActivity; otherwise the subscription runs until the request completes.
            var observable = RoomConveneModel.getInstance().get()
            if (context is BaseActivity) observable = observable.compose(context.bindToDestroy())
            observable.subscribe(ConveneCallback(context))
            setLoading(true)
        }

        @JvmStatic
        fun setLoading(loading: Boolean) {
        }
    }

    /**
     * Internal so that ConveneScrollListener can reach viewTop and viewBottom. It is inflated on
     * first use, which is the setContentView call in init.
     */
    internal val binding by lazy { DialogConveneBinding.inflate(layoutInflater) }

    /**
     * Built on the first tap of the hint button and reused after that. Both width and height wrap
     * the content, and the popup is focusable.
     */
    val popupWindow by lazy {
        val contentView = layoutInflater.inflate(R.layout.layout_convene_hint, null)
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        PopupWindow(contentView, width, width, true)
    }

    private val disposables = CompositeDisposable()

    init {
        setContentView(binding.root)
    }

    private var countDownTimer: CountDownTimer? = null
    /**
     * Becomes true once a convene has been sent, either as reported in conveneInfo or after a
     * successful open. While it is true, each tick also rewrites the confirm button label.
     */
    private var isConvening = false;
    private fun startCountDown() {
        countDownTimer?.cancel()
        // conveneInfo.countDownTimeStamp is used as the remaining duration in milliseconds, with
        // one tick per second. Any earlier timer is cancelled first, so only one timer writes to
        // the views.
        countDownTimer = object : CountDownTimer(conveneInfo.countDownTimeStamp, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds are truncated: for example, 5,999 ms left gives 5.
                val sec = (millisUntilFinished / 1000).toInt()
                val countDownTime = DateUtil.getTimeStrHMSBySecond(sec)
                binding.vTip.text = "$countDownTime 后重置召集人数";
                if (isConvening) {
                    binding.btnConfirm.text = "召集中（${countDownTime}后重置）"
                }
            }

            // Runs when the reset time is reached. It re-enables the confirm button and restores
            // its full opacity and label, whatever state the button was in.
            override fun onFinish() {
                binding.btnConfirm.alpha = 1f;
                binding.btnConfirm.isEnabled = true
                binding.btnConfirm.text = "立即召集"
            }
        }.also { it.start() }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            window.setDimAmount(0f)
            val layoutParams = window.attributes
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.CENTER
                window.setAttributes(layoutParams)
            }
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        setCanceledOnTouchOutside(true)

        binding.btnClose.setOnClickListener { dismiss() }
        binding.tvTotalPeople.text = "${conveneInfo.totalCount}人"

        // If a convene was already sent, the confirm button stays disabled and half transparent
        // until the timer's onFinish.
        if (conveneInfo.isIfSendConvene) {
            isConvening = true;
            binding.btnConfirm.isEnabled = false;
            binding.btnConfirm.alpha = 0.5f;
        }

        if (CollectionUtil.isEmpty(conveneInfo.conveneItems)) {
            binding.recyclerView.visibility = View.GONE
            binding.viewTop.visibility = View.GONE
            binding.viewBottom.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(context.applicationContext)
                val adapter = ConveneItemAdapter(R.layout.item_convene, conveneInfo.conveneItems, this@ConveneDialog)
                val footerView = TextView(this.context).apply {
                    text = "- 每2小时可向好友、粉丝发起召集 -"
                    setTextColor(Color.parseColor("#d9ffffff"))
                    textSize = 11f
                    setPadding(16, 8, 16, 8)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    gravity = Gravity.CENTER
                }
                adapter.addFooterView(footerView)
                this.adapter = adapter
                addOnScrollListener(ConveneScrollListener(this, this@ConveneDialog))
            }
        }
        binding.btnHint.setOnClickListener {
            popupWindow.showAtLocation(binding.btnHint, Gravity.CENTER_HORIZONTAL, 0, 0)
        }
        binding.btnConfirm.setOnClickListener { view ->
            StatisticPointUtils.reportEventWithDuration("g_room", "call_up", "call_up_button", 1, "0");
            // A locked room returns here before the button is disabled, so the user can tap again
            // after unlocking.
            if (AvRoomDataManager.get().isRoomLock) {
                ToastUtil.showToast("房间已经上锁，请先解锁后重试")
                return@setOnClickListener
            }
            // The button is disabled before the request to block repeat taps. Only an error
            // re-enables it; after success it stays disabled until the timer's onFinish.
            view.isEnabled = false
            StatisticManager.Instance().sendAliyunLog(
                LogWrapper.create("1", "call_up_button").append("page_name", "enter_room")
            )
            // doOnSubscribe registers the request in disposables, so detaching the dialog disposes
            // it and this callback does not run afterwards.
            RoomConveneModel.getInstance().open()
                .doOnSubscribe { disposables.add(it) }
                .subscribe { _, throwable ->
                    if (throwable != null) {
                        ToastUtil.showToast(throwable.message)
                        view.isEnabled = true;
                    } else {
                        view.alpha = 0.5f
                        isConvening = true;
                        ToastUtil.showToast("已成功发送给召集令给你的粉丝啦~")
                    }
                }
        }

        // Started last, after the confirm button state and isConvening are set, because each tick
        // reads isConvening.
        startCountDown()
    }

    /**
     * Stops the timer and any pending open request when the dialog leaves the window. The
     * CompositeDisposable cannot be reused after dispose.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel();
        countDownTimer = null;
        disposables.dispose()
        super.onDetachedFromWindow()
    }
}
