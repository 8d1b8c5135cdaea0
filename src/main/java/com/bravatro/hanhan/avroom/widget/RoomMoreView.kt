/*
 * Builds a horizontal row of room options, with an optional title, divider and scroll tip, from a
 * Configuration2 read once during construction. Callers fill Configuration2 through its chained
 * setters before creating the view. The scroll listener keeps that configuration so it can check
 * isTipsVisible. Tapping an option runs its action and, when the action asks for it, calls
 * RoomMoreListener.hide. The tip is hidden once the last option is fully in view.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.LayoutRoomMoreBinding
import com.bravatro.xchat_android_core.room.bean.OptAction

/**
 * configuration is not stored as a property, but the scroll listener in init keeps a reference to
 * it.
 */
class RoomMoreView @JvmOverloads constructor(
        configuration: Configuration2, context: Context,
        val roomMoreListener: RoomMoreListener, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Every setter returns the same instance so calls can be chained.
     */
    class Configuration2 {
        var title: String = ""
            private set

        private var dividerVisible: Boolean = false
            get() = field

        val isDividerVisible: Boolean
            get() = dividerVisible

        val options = ArrayList<OptAction>()

        /**
         * No member changes this, so isTipsVisible is true for every instance.
         */
        private var tipsVisible = true

        val isTipsVisible: Boolean
            get() = tipsVisible

        fun setTitle(newTitle: String): Configuration2 {
            title = newTitle
            return this
        }

        /**
         * An index of -1 appends the action; any other index goes to ArrayList.add, which throws
         * if it is negative or above size. A null action is ignored. Example: with options [a, b],
         * insertOption(0, c) gives [c, a, b].
         */
        fun insertOption(index: Int = -1, action: OptAction?): Configuration2 {
            action ?: return this
            if (index == -1) {
                options.add(action)
            } else {
                options.add(index, action)
            }
            return this
        }

        fun addOption(action: OptAction?): Configuration2 {
            insertOption(action = action)
            return this
        }

        fun setDividerVisible(visible: Boolean): Configuration2 {
            dividerVisible = visible
            return this
        }
    }


    interface RoomMoreListener {
        fun hide()
    }

    /**
     * Inflated without attaching; init adds the root itself.
     */
    private val binding: LayoutRoomMoreBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_room_more, this, false)

    val dataBinding: LayoutRoomMoreBinding
        get() = binding

    private class OptionAdapter(options: List<OptAction>?, val roomMoreListener: RoomMoreListener)
        : BaseQuickAdapter<OptAction, BaseViewHolder>(R.layout.item_room_opt_dialog, options) {
        override fun convert(helper: BaseViewHolder, item: OptAction) {
            helper.setText(R.id.tv_name, item.name)
                    .setImageResource(R.id.iv_icon, item.icon)
            // Each bind sets a new click listener, replacing the one left on a recycled holder.
            // The action runs before hide.
            helper.itemView.setOnClickListener {
                item.onAction.onAction()
                if (item.onAction.hideContainer()) {
                    roomMoreListener.hide()
                }
            }
        }

    }

    init {
        addView(binding.root)
        if (configuration.title.isNotBlank()) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = configuration.title
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        binding.listView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val optionAdapter = OptionAdapter(configuration.options, roomMoreListener)
            adapter = optionAdapter
            // 最后一项完全显示时隐藏提示
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // newState 0 means the list is idle. Example: with 5 options, the tip is hidden
                // when the last completely visible position is 4, and shown when it is 3. With no
                // options, itemCount - 1 is -1, the same value returned when no item is fully
                // visible.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (!configuration.isTipsVisible) {
                        return
                    }
                    if (newState == 0) {
                        val layoutManager = this@apply.layoutManager as LinearLayoutManager
                        val findLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        dataBinding.ivTips.visibility = if (findLastCompletelyVisibleItemPosition == optionAdapter.itemCount - 1) View.GONE else View.VISIBLE
                    }
                }

                // Repeats the idle check on every scroll step, so the tip updates during a drag as
                // well.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!configuration.isTipsVisible) {
                        return
                    }
                    val layoutManager = this@apply.layoutManager as LinearLayoutManager
                    val findLastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    dataBinding.ivTips.visibility = if (findLastCompletelyVisibleItemPosition == optionAdapter.itemCount - 1) View.GONE else View.VISIBLE
                }
            })
        }
        // Sets the tip's starting state from the configuration; only scroll events change it
        // afterwards, so a list that fits without scrolling keeps the tip.
        binding.ivTips.visibility = if (configuration.isTipsVisible) View.VISIBLE else View.GONE
        binding.dividerLine.visibility = if (!configuration.isDividerVisible) View.GONE else View.VISIBLE

    }
}
