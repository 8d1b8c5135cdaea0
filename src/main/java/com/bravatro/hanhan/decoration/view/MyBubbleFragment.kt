/*
 * Shows the signed-in user's chat bubbles in a two-column grid and lets them pick one and apply or
 * clear it. initiate wires up the adapter, click handler and pull-to-refresh, then loads the list
 * through BubbleVm. A tapped or already-used bubble is stored in the view model's bubbleInfo
 * field, which the use button later reads. After the server accepts the change, the fragment flips
 * that bubble's isUsed flag in place, notifies observers, updates the adapter's highlight and
 * re-requests the user's info.
 */
package com.bravatro.hanhan.decoration.view

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentMyBubbleBinding
import com.bravatro.hanhan.decoration.adapter.MyBubbleAdapter
import com.bravatro.hanhan.decoration.viewmodel.BubbleVm
import com.bravatro.hanhan.ui.widget.marqueeview.Utils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annotation.LayoutId
import com.bravatro.xchat_android_library.utils.ListUtils

/**
 * 类描述：我的聊天气泡框
 */
@LayoutId(value = R.layout.fragment_my_bubble)
class MyBubbleFragment : BaseVmFragment<FragmentMyBubbleBinding, BubbleVm>() {

    companion object {
        @JvmStatic
        fun newInstance(): MyBubbleFragment {
            return MyBubbleFragment()
        }
    }

    val adapter: MyBubbleAdapter by lazy {
        MyBubbleAdapter()
    }

    override fun onClick(v: View?) {
        if (v?.id == mBinding.useButton.id) {
            val intValue = viewModel.bubbleInfo.get()?.resId as Int
            // 使用或取消使用
            val resId =
                if (viewModel.bubbleInfo.get()?.isUsed == true) 0
                else intValue

            viewModel.useChatBubble(resId).subscribe({
                // isUsed still holds the state from before the request here, so the branch picks
                // the clear or apply message; the name text only changes when applying.
                if (viewModel.bubbleInfo.get()?.isUsed == true) {
                    toast("\u5df2\u53d6\u6d88\u804a\u5929\u6c14\u6ce1\u6846")
                } else {
                    toast("\u5df2\u4f7f\u7528\u804a\u5929\u6c14\u6ce1\u6846")
                    mBinding.nameText.text = viewModel.bubbleInfo.get()!!.name
                }
                // The flip must come after the message branch above, which depends on the old
                // value.
                viewModel.bubbleInfo.get()!!.isUsed = !viewModel.bubbleInfo.get()!!.isUsed
                // Changing a field inside the held object does not notify by itself, so bound
                // views need this explicit call.
                viewModel.bubbleInfo.notifyChange()     // 发射通知
                adapter.setBubbleUsed(
                    viewModel.bubbleInfo.get()!!, viewModel.bubbleInfo.get()!!.isUsed
                )
                // Both the result and any error of this user-info refresh are ignored.
                UserModel.get().requestUserInfo(AuthModel.get().currentUid).subscribe({}, {})
            }, {})
        }
    }

    override fun initiate() {
        initAdapter()
        getMessageData()
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // Pull-to-refresh reloads through the same path as the first load.
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            this.getMessageData()
        }
        val recyclerView: RecyclerView = mBinding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val bubbleInfo = adapter.data[position] as BubbleInfo
            // Items with status 2 are ignored on tap, and the loader never treats them as the used
            // bubble.
            if (bubbleInfo.status != 2) {
                viewModel.bubbleInfo.set(bubbleInfo)
                viewModel.bubbleInfo.notifyChange()      // 发射通知
                adapter.setBubbleUsed(bubbleInfo, bubbleInfo.isUsed)
            }
        }

        val itemSpacing = Utils.dip2px(mContext, 13F)
        mBinding.recyclerView.addItemDecoration(SpacingDecoration(itemSpacing, itemSpacing, true))
    }

    private fun getMessageData() {
        // Any load error shows the empty state and hides the preview area.
        viewModel.loadData(false).doOnError {
            if (it != null) {
                showNoData("\u4f60\u8fd8\u6ca1\u6709\u6c14\u6ce1\u6846\u54e6")
                mBinding.reviewLayout.visibility = View.GONE
            }
        }
            .doOnSuccess {
                if (ListUtils.isListEmpty(it)) {
                    showNoData("\u4f60\u8fd8\u6ca1\u6709\u6c14\u6ce1\u6846\u54e6")
                    mBinding.reviewLayout.visibility = View.GONE
                } else {
                    // Each used bubble that passes the check overwrites the selection, so the last
                    // such item in the list stays selected.
                    it.forEach { bubbleInfo ->
                        if (bubbleInfo.isUsed && bubbleInfo.status != 2) {
                            viewModel.bubbleInfo.set(bubbleInfo)
                            viewModel.bubbleInfo.notifyChange()      // 发射通知
                            adapter.setBubbleUsed(bubbleInfo, bubbleInfo.isUsed)
                        }
                    }
                    mBinding.reviewLayout.visibility = View.VISIBLE
                }
            }
            .subscribe({}, {})
    }

    override fun creatModel(): BubbleVm = VmProviders.of(this).get(BubbleVm::class.java)

}
