/*
 * Shows a room's gift-send history in a centred dialog, loaded 20 records per page, with a popup
 * menu that filters by gift price. The title opens the menu, and picking an option stores the
 * threshold in priceFilter and reloads from page 1. Every load goes through fetchHistory, which
 * cancels the previous request and keeps page and the last record's id in step with the adapter's
 * data. Tapping a record passes it to the callback that show stored. The view must be destroyed
 * before the callback and the pending request are dropped.
 */
package com.bravatro.hanhan.avroom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.adapter.RoomGiftHistoryAdapter
import com.bravatro.hanhan.common.widget.StatusView
import com.bravatro.hanhan.databinding.DialogRoomGiftHistoryBinding
import com.bravatro.xchat_android_library.utils.ScreenUtils
import com.bravatro.xchat_android_core.bean.RoomGiftHistory
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import io.reactivex.disposables.Disposable

class RoomGiftHistoryDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, so onClick, the menu handler and fetchHistory must not run before
     * it.
     */
    lateinit var mBinding: DialogRoomGiftHistoryBinding
    private var disposable: Disposable? = null
    /**
     * Price threshold sent with every request; it is either 0 or 100, the two values offered by
     * the menu below.
     */
    var priceFilter = 0
    /**
     * Built on first tap of the title, so the menu, its adapter and its divider are created once
     * and reused for later taps.
     */
    val selectionPop by lazy {
        val popup = com.zyyoona7.lib.EasyPopup(context)
        val contentView = layoutInflater.inflate(R.layout.layout_menu_room_gift_history, null)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)

        val selectionList: List<kotlin.Pair<String, Int>> = listOf(
            kotlin.Pair("全部礼物", 0),
            kotlin.Pair("超过100金豆礼物", 100)
        )
        recyclerView.adapter =
            object : BaseQuickAdapter<kotlin.Pair<String, Int>, BaseViewHolder>(
                R.layout.item_menu_room_gift_history,
                selectionList
            ) {
                override fun convert(helper: BaseViewHolder, item: kotlin.Pair<String, Int>?) {
                    item?.let {
                        helper.itemView.let {
                            if (it !is TextView) return@let
                            it.text = item.first
                            it.setOnClickListener {
                                // only refresh the list when the selected filter changes
                                val index = if (priceFilter != item.second) {
                                    selectionList.indexOfFirst { it.second == priceFilter }
                                } else -1
                                priceFilter = item.second
                                // Rebinds every menu row after a change so each row reflects the
                                // new priceFilter.
                                if (index != -1) notifyDataSetChanged()
                                fetchHistory(true)
                                mBinding.titleText.text = item.first
                                popup.dismiss()
                            }
                        }
                    }
                }
            }
        val dividerDecoration =
            DividerDecoration.builder(requireActivity())
        dividerDecoration.drawable(R.drawable.shape_divider_menu_room_gift_history)
        recyclerView.addItemDecoration(dividerDecoration.build())

        popup.setContentView(contentView)
        popup.setWidth(ScreenUtils.dp2px(140f))
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.setFocusAndOutsideEnable(true)
        popup.createPopup()
        popup
    }

    private var page = 1
    val adapter = RoomGiftHistoryAdapter()

    val emptyView by lazy {
        StatusView(activity)
    }

    override fun onClick(v: View) {
        if (v === mBinding.titleText) {
            if (PreventDoubleClickUtil.isFastClick()) {
                return
            }
            // Anchors the menu to filterAnchor; repeat taps within the fast-click window are
            // ignored.
            selectionPop.showAtAnchorView(mBinding.filterAnchor, 2, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RoomTitleDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so only the inflated layout's own background shows.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        mBinding = DialogRoomGiftHistoryBinding.inflate(inflater, container, false)
        mBinding.clickListener = this
        mBinding.closeIcon.setOnClickListener {
            dismiss()
        }
        // The loading state stays until the first response replaces it with data, an empty state
        // or an error.
        emptyView.showLoading()
        emptyView.setOnClickListener {
            // Tapping the status view retries from page 1.
            fetchHistory(true)
        }
        adapter.emptyView = emptyView
        // Scrolling to the end of the list requests the next page through the same fetchHistory
        // path.
        adapter.setOnLoadMoreListener({
            fetchHistory(false)
        }, mBinding.recyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            val history = adapter.getItem(position)
            if (history != null) {
                onGiftSelected?.invoke(history)
            }
        }
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RoomGiftHistoryDialogFragment.adapter
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any running request so its callback can't touch the adapter or status view after
        // the view is gone.
        if (disposable?.isDisposed == false) disposable?.dispose()
        onGiftSelected = null
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        // Scales the dialog from a 374 by 812 design to the screen, rounding to the nearest pixel.
        // For example, a 1080-pixel-wide screen gives 294 × 1080 / 374 + 0.5 ≈ 849.5, which
        // becomes 849.
        params?.width = (294f * ScreenUtils.screenWidth() / 374 + 0.5f).toInt()
        params?.height = (500f * ScreenUtils.screenHeight() / 812.0f + 0.5f).toInt()
        params?.gravity = Gravity.CENTER
        dialog?.window?.attributes = params
        dialog?.setCanceledOnTouchOutside(true)
        // No dimming behind the dialog, and a tap outside it closes it.
        dialog?.window?.setDimAmount(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchHistory(true)
    }

    private var onGiftSelected: ((RoomGiftHistory) -> Unit)? = null

    private fun fetchHistory(reload: Boolean) {
        // Reload restarts at page 1. Otherwise the page advances before the request, and a failed
        // load-more steps it back.
        if (reload) page = 1 else ++page
        emptyView.isClickable = false
        // Only one request is live at a time. A new load, such as a filter change, cancels a
        // slower earlier one so old results can't be appended.
        if (disposable?.isDisposed == false) disposable?.dispose()
        // From page 2 on, the id of the last record shown is sent as a cursor. If the list is
        // empty this is null, as on page 1.
        val lastId = if (page == 1) null else adapter.data.lastOrNull()?.sendRecordId
        disposable =
            GiftModel.get().getRoomGiftHistory(page, 20, priceFilter, lastId)
                .subscribe { result, throwable ->
                    if (throwable == null) when {
                        reload -> {
                            // A reload always replaces the adapter data, even with an empty list,
                            // and shows the empty state in that case.
                            if (result.isEmpty()) emptyView.showEmpty()
                            adapter.setNewData(result)
                        }
                        result.isNotEmpty() -> {
                            adapter.addData(result)
                            adapter.loadMoreComplete()
                        }
                        else -> {
                            // An empty page on load-more ends paging, so the adapter stops asking
                            // for more.
                            adapter.loadMoreEnd()
                        }
                    } else {
                        // A failed reload shows the error state. A failed load-more undoes the
                        // page increment so the next attempt asks for the same page.
                        if (reload) emptyView.showError() else { page--; adapter.loadMoreFail() }
                    }
                }
    }

    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            onGiftSelected: ((RoomGiftHistory) -> Unit)?
        ) = create().apply {
            // The callback is set on the instance before showing and is cleared in onDestroyView.
            this.onGiftSelected = onGiftSelected
            show(fragmentManager, "RoomGiftHistoryDialogFragment")
        }

        fun create() = RoomGiftHistoryDialogFragment()
    }
}
